/*
 * Lists, for five indicator views and one theme group, the attribute ids each one reads, paired
 * with int constants that give each attribute's position in its array. An attribute array passed
 * to obtainStyledAttributes yields a TypedArray whose index i holds entry i, so a constant named
 * Array_attr is the index for reading that attribute. Each array and its constants must change
 * together, because adding, removing or reordering an entry shifts the position of every entry
 * after it.
 */
package c.j;

public final class IndicatorStyleables {

    /**
     * Nine circle attributes. Orientation comes first, so CirclePageIndicator_android_orientation
     * is 0 and background, second, is 1, even though the constants below list background before
     * orientation.
     */
    public static final int[] CirclePageIndicator = {
            android.R.attr.orientation,
            android.R.attr.background,
            com.belrilia.R.attr.centered,
            com.belrilia.R.attr.fillColor,
            com.belrilia.R.attr.pageColor,
            com.belrilia.R.attr.radius,
            com.belrilia.R.attr.snap,
            com.belrilia.R.attr.strokeColor,
            com.belrilia.R.attr.strokeWidth};
    /**
     * The constants are sorted by name, not by value, so check each one against its array position
     * rather than its line order.
     */
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 3;
    public static final int CirclePageIndicator_pageColor = 4;
    public static final int CirclePageIndicator_radius = 5;
    public static final int CirclePageIndicator_snap = 6;
    public static final int CirclePageIndicator_strokeColor = 7;
    public static final int CirclePageIndicator_strokeWidth = 8;
    /**
     * Seven line attributes at indexes 0 to 6. strokeWidth is at 5 here but at 8 in the circle
     * array, so an index only works with its own array.
     */
    public static final int[] LinePageIndicator = {
            android.R.attr.background,
            com.belrilia.R.attr.centered,
            com.belrilia.R.attr.gapWidth,
            com.belrilia.R.attr.lineWidth,
            com.belrilia.R.attr.selectedColor,
            com.belrilia.R.attr.strokeWidth,
            com.belrilia.R.attr.unselectedColor};
    public static final int LinePageIndicator_android_background = 0;
    public static final int LinePageIndicator_centered = 1;
    public static final int LinePageIndicator_gapWidth = 2;
    public static final int LinePageIndicator_lineWidth = 3;
    public static final int LinePageIndicator_selectedColor = 4;
    public static final int LinePageIndicator_strokeWidth = 5;
    public static final int LinePageIndicator_unselectedColor = 6;
    /**
     * Fifteen title attributes with the three platform ones first: textSize at 0, textColor at 1
     * and background at 2, then the app attributes from clipPadding at 3 to topPadding at 14.
     */
    public static final int[] TitlePageIndicator = {
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.background,
            com.belrilia.R.attr.clipPadding,
            com.belrilia.R.attr.footerColor,
            com.belrilia.R.attr.footerIndicatorHeight,
            com.belrilia.R.attr.footerIndicatorStyle,
            com.belrilia.R.attr.footerIndicatorUnderlinePadding,
            com.belrilia.R.attr.footerLineHeight,
            com.belrilia.R.attr.footerPadding,
            com.belrilia.R.attr.linePosition,
            com.belrilia.R.attr.selectedBold,
            com.belrilia.R.attr.selectedColor,
            com.belrilia.R.attr.titlePadding,
            com.belrilia.R.attr.topPadding};
    public static final int TitlePageIndicator_android_background = 2;
    public static final int TitlePageIndicator_android_textColor = 1;
    public static final int TitlePageIndicator_android_textSize = 0;
    public static final int TitlePageIndicator_clipPadding = 3;
    public static final int TitlePageIndicator_footerColor = 4;
    public static final int TitlePageIndicator_footerIndicatorHeight = 5;
    public static final int TitlePageIndicator_footerIndicatorStyle = 6;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
    public static final int TitlePageIndicator_footerLineHeight = 8;
    public static final int TitlePageIndicator_footerPadding = 9;
    public static final int TitlePageIndicator_linePosition = 10;
    public static final int TitlePageIndicator_selectedBold = 11;
    public static final int TitlePageIndicator_selectedColor = 12;
    public static final int TitlePageIndicator_titlePadding = 13;
    public static final int TitlePageIndicator_topPadding = 14;
    /**
     * Five underline attributes: fadeDelay, fadeLength and fades sit at positions 1 to 3, between
     * background at 0 and selectedColor at 4.
     */
    public static final int[] UnderlinePageIndicator = {
            android.R.attr.background,
            com.belrilia.R.attr.fadeDelay,
            com.belrilia.R.attr.fadeLength,
            com.belrilia.R.attr.fades,
            com.belrilia.R.attr.selectedColor};
    public static final int UnderlinePageIndicator_android_background = 0;
    public static final int UnderlinePageIndicator_fadeDelay = 1;
    public static final int UnderlinePageIndicator_fadeLength = 2;
    public static final int UnderlinePageIndicator_fades = 3;
    public static final int UnderlinePageIndicator_selectedColor = 4;
    /**
     * Six style-reference attributes, one per indicator kind, with no platform entries, so the
     * first one, the circle style, is at index 0.
     */
    public static final int[] ViewPagerIndicator = {
            com.belrilia.R.attr.vpiCirclePageIndicatorStyle,
            com.belrilia.R.attr.vpiIconPageIndicatorStyle,
            com.belrilia.R.attr.vpiLinePageIndicatorStyle,
            com.belrilia.R.attr.vpiTabPageIndicatorStyle,
            com.belrilia.R.attr.vpiTitlePageIndicatorStyle,
            com.belrilia.R.attr.vpiUnderlinePageIndicatorStyle};
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;

}
