/*
 * Collects the default sizes of the circle, line and title indicators as int constants, each
 * copied from the dimen entry of the same name, so callers can reach every default through one
 * class.
 */
package c.j;

/**
 * Holds only static final ints and no methods; each value is set once when the class initializes
 * and nothing here changes it afterwards.
 */
public final class IndicatorDefaults {

    /**
     * Every field here has the same name as an entry under com.belrilia.R.dimen. Renaming one side
     * without the other breaks the link.
     */
    public static final int default_circle_indicator_radius = com.belrilia.R.dimen.default_circle_indicator_radius;
    /**
     * The circle group has two sizes, radius and stroke width; the line group that follows has
     * three: gap, line and stroke width.
     */
    public static final int default_circle_indicator_stroke_width = com.belrilia.R.dimen.default_circle_indicator_stroke_width;
    public static final int default_line_indicator_gap_width = com.belrilia.R.dimen.default_line_indicator_gap_width;
    public static final int default_line_indicator_line_width = com.belrilia.R.dimen.default_line_indicator_line_width;
    public static final int default_line_indicator_stroke_width = com.belrilia.R.dimen.default_line_indicator_stroke_width;
    /**
     * The last eight constants, from here down, are all title defaults for paddings, text size and
     * the footer's line and indicator heights.
     */
    public static final int default_title_indicator_clip_padding = com.belrilia.R.dimen.default_title_indicator_clip_padding;
    public static final int default_title_indicator_footer_indicator_height = com.belrilia.R.dimen.default_title_indicator_footer_indicator_height;
    public static final int default_title_indicator_footer_indicator_underline_padding = com.belrilia.R.dimen.default_title_indicator_footer_indicator_underline_padding;
    public static final int default_title_indicator_footer_line_height = com.belrilia.R.dimen.default_title_indicator_footer_line_height;
    public static final int default_title_indicator_footer_padding = com.belrilia.R.dimen.default_title_indicator_footer_padding;
    public static final int default_title_indicator_text_size = com.belrilia.R.dimen.default_title_indicator_text_size;
    public static final int default_title_indicator_title_padding = com.belrilia.R.dimen.default_title_indicator_title_padding;
    public static final int default_title_indicator_top_padding = com.belrilia.R.dimen.default_title_indicator_top_padding;

}
