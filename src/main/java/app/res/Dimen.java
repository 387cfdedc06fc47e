/*
 * Holds a fixed table of named int identifiers, one per dimension entry, so other code can refer
 * to a dimension by name instead of by its raw number. Most fields get their value in the
 * declaration and are compile-time constants, which the compiler copies into every class that
 * reads them. Twenty fields are declared blank and get their values in the static block at the
 * end, so they are ordinary static reads made at run time. There are no methods and no mutable
 * state. The only ordering the code depends on is that the static block runs before any blank
 * field is read, and the language's class initialization rules guarantee that.
 */
package app.res;

/**
 * Declared final so it cannot be subclassed, and it exposes only static fields. Since it declares
 * no constructor, the compiler supplies a public no-argument one, but an instance would carry no
 * state of its own.
 */
public final class Dimen {

	/**
	 * The first value, 0x7f070294, prints as 2131165844 in decimal. It is positive because 0x7f
	 * leaves the int sign bit clear. From here through compat_notification_large_icon_max_width,
	 * each field is exactly one above the field before it, ending at 0x7f0702ed.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f070294;
	/**
	 * Like every field here that has an initializer, this is a constant variable. A class that
	 * reads it stores 0x7f070295 in its own compiled code, so changing the number here has no
	 * effect on that class until it is recompiled as well.
	 */
	public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;
	public static final int abc_action_bar_default_height_material = 0x7f070296;
	public static final int abc_action_bar_default_padding_end_material = 0x7f070297;
	public static final int abc_action_bar_default_padding_start_material = 0x7f070298;
	public static final int abc_action_bar_elevation_material = 0x7f070299;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
	public static final int abc_action_bar_stacked_max_height = 0x7f07029d;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
	public static final int abc_action_button_min_height_material = 0x7f0702a1;
	public static final int abc_action_button_min_width_material = 0x7f0702a2;
	public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;
	public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;
	public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;
	public static final int abc_button_inset_horizontal_material = 0x7f0702a6;
	public static final int abc_button_inset_vertical_material = 0x7f0702a7;
	public static final int abc_button_padding_horizontal_material = 0x7f0702a8;
	public static final int abc_button_padding_vertical_material = 0x7f0702a9;
	public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;
	public static final int abc_config_prefDialogWidth = 0x7f0702ab;
	public static final int abc_control_corner_material = 0x7f0702ac;
	public static final int abc_control_inset_material = 0x7f0702ad;
	public static final int abc_control_padding_material = 0x7f0702ae;
	public static final int abc_dialog_corner_radius_material = 0x7f0702af;
	public static final int abc_dialog_fixed_height_major = 0x7f0702b0;
	public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;
	public static final int abc_dialog_fixed_width_major = 0x7f0702b2;
	public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
	public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
	public static final int abc_dialog_min_width_major = 0x7f0702b6;
	public static final int abc_dialog_min_width_minor = 0x7f0702b7;
	public static final int abc_dialog_padding_material = 0x7f0702b8;
	public static final int abc_dialog_padding_top_material = 0x7f0702b9;
	public static final int abc_dialog_title_divider_material = 0x7f0702ba;
	/**
	 * Callers write these names exactly as declared, and Java names are case sensitive. Renaming a
	 * field leaves its int value untouched, but code using the old name then fails to compile
	 * rather than silently picking up another value.
	 */
	public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;
	public static final int abc_disabled_alpha_material_light = 0x7f0702bc;
	public static final int abc_dropdownitem_icon_width = 0x7f0702bd;
	public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;
	public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;
	public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
	public static final int abc_edit_text_inset_top_material = 0x7f0702c2;
	public static final int abc_floating_window_z = 0x7f0702c3;
	public static final int abc_list_item_height_large_material = 0x7f0702c4;
	public static final int abc_list_item_height_material = 0x7f0702c5;
	public static final int abc_list_item_height_small_material = 0x7f0702c6;
	public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;
	public static final int abc_panel_menu_list_width = 0x7f0702c8;
	public static final int abc_progress_bar_height_material = 0x7f0702c9;
	public static final int abc_search_view_preferred_height = 0x7f0702ca;
	public static final int abc_search_view_preferred_width = 0x7f0702cb;
	public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;
	public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;
	public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;
	public static final int abc_switch_padding = 0x7f0702cf;
	/**
	 * The abc_text_size_ run spans 0x7f0702d0 through 0x7f0702e1, eighteen consecutive values.
	 * Code that stepped through them by adding to the first value would depend on that contiguity,
	 * which this table keeps only inside runs, not across the whole file.
	 */
	public static final int abc_text_size_body_1_material = 0x7f0702d0;
	public static final int abc_text_size_body_2_material = 0x7f0702d1;
	public static final int abc_text_size_button_material = 0x7f0702d2;
	public static final int abc_text_size_caption_material = 0x7f0702d3;
	public static final int abc_text_size_display_1_material = 0x7f0702d4;
	public static final int abc_text_size_display_2_material = 0x7f0702d5;
	public static final int abc_text_size_display_3_material = 0x7f0702d6;
	public static final int abc_text_size_display_4_material = 0x7f0702d7;
	public static final int abc_text_size_headline_material = 0x7f0702d8;
	public static final int abc_text_size_large_material = 0x7f0702d9;
	public static final int abc_text_size_medium_material = 0x7f0702da;
	public static final int abc_text_size_menu_header_material = 0x7f0702db;
	public static final int abc_text_size_menu_material = 0x7f0702dc;
	public static final int abc_text_size_small_material = 0x7f0702dd;
	public static final int abc_text_size_subhead_material = 0x7f0702de;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702df;
	public static final int abc_text_size_title_material = 0x7f0702e0;
	public static final int abc_text_size_title_material_toolbar = 0x7f0702e1;
	/**
	 * action_bar_size and the appcompat_, cardview_ and compat_ fields after it continue the
	 * single-step run from 0x7f0702e2 to 0x7f0702ed. Nothing in the values marks where one name
	 * prefix ends and the next begins.
	 */
	public static final int action_bar_size = 0x7f0702e2;
	public static final int appcompat_dialog_background_inset = 0x7f0702e3;
	public static final int cardview_compat_inset_shadow = 0x7f0702e4;
	public static final int cardview_default_elevation = 0x7f0702e5;
	public static final int cardview_default_radius = 0x7f0702e6;
	public static final int compat_button_inset_horizontal_material = 0x7f0702e7;
	public static final int compat_button_inset_vertical_material = 0x7f0702e8;
	public static final int compat_button_padding_horizontal_material = 0x7f0702e9;
	public static final int compat_button_padding_vertical_material = 0x7f0702ea;
	public static final int compat_control_corner_material = 0x7f0702eb;
	public static final int compat_notification_large_icon_max_height = 0x7f0702ec;
	public static final int compat_notification_large_icon_max_width = 0x7f0702ed;
	/**
	 * default_dimension jumps from 0x7f0702ed to 0x7f0702f1, skipping three values. Position in
	 * this file is therefore not a dependable offset from any base value, so each identifier has
	 * to be taken from its own name.
	 */
	public static final int default_dimension = 0x7f0702f1;
	/**
	 * Blank final, assigned once in the static block to 0x7f0702fd, which falls between
	 * default_dimension and the next field's 0x7f0702fe. Because it is not a constant expression,
	 * it cannot be a switch case label or an annotation element value, and every read goes through
	 * the field at run time.
	 */
	public static final int design_appbar_elevation;
	/**
	 * The initialized design_ fields resume here at 0x7f0702fe and climb by one. The blank fields
	 * fill exactly the values the initializers skip, so together they form one unbroken sequence
	 * up to design_textinput_caption_translate_y.
	 */
	public static final int design_bottom_navigation_active_item_max_width = 0x7f0702fe;
	public static final int design_bottom_navigation_active_item_min_width = 0x7f0702ff;
	public static final int design_bottom_navigation_active_text_size = 0x7f070300;
	public static final int design_bottom_navigation_elevation = 0x7f070301;
	public static final int design_bottom_navigation_height = 0x7f070302;
	public static final int design_bottom_navigation_icon_size = 0x7f070303;
	public static final int design_bottom_navigation_item_max_width = 0x7f070304;
	public static final int design_bottom_navigation_item_min_width = 0x7f070305;
	public static final int design_bottom_navigation_margin = 0x7f070306;
	public static final int design_bottom_navigation_shadow_height = 0x7f070307;
	public static final int design_bottom_navigation_text_size = 0x7f070308;
	public static final int design_bottom_sheet_elevation = 0x7f070309;
	public static final int design_bottom_sheet_modal_elevation = 0x7f07030a;
	/**
	 * Set to 0x7f07030b in the static block, the single value between
	 * design_bottom_sheet_modal_elevation and design_fab_border_width. Adding an initializer here
	 * while keeping the static assignment would not compile, because a final field may be assigned
	 * only once.
	 */
	public static final int design_bottom_sheet_peek_height_min;
	public static final int design_fab_border_width = 0x7f07030c;
	public static final int design_fab_elevation = 0x7f07030d;
	public static final int design_fab_image_size = 0x7f07030e;
	/**
	 * This field and the next are both blank and receive 0x7f07030f and 0x7f070310 in the static
	 * block. For blank finals, the order of the assignments inside the block does not matter to
	 * the compiler; each only has to be assigned exactly once before the block ends.
	 */
	public static final int design_fab_size_mini;
	public static final int design_fab_size_normal;
	public static final int design_fab_translation_z_hovered_focused = 0x7f070311;
	public static final int design_fab_translation_z_pressed = 0x7f070312;
	public static final int design_navigation_elevation = 0x7f070313;
	public static final int design_navigation_icon_padding = 0x7f070314;
	/**
	 * Reading this field, or any other blank one, triggers initialization of Dimen if it has not
	 * happened yet, which runs the whole static block once. Reading an initialized field does not
	 * trigger it, because the value was already copied into the reading class when that class was
	 * compiled.
	 */
	public static final int design_navigation_icon_size;
	public static final int design_navigation_item_horizontal_padding = 0x7f070316;
	public static final int design_navigation_item_icon_padding = 0x7f070317;
	public static final int design_navigation_max_width = 0x7f070318;
	public static final int design_navigation_padding_bottom = 0x7f070319;
	public static final int design_navigation_separator_vertical_padding;
	public static final int design_snackbar_action_inline_max_width = 0x7f07031b;
	public static final int design_snackbar_action_text_color_alpha = 0x7f07031c;
	public static final int design_snackbar_background_corner_radius = 0x7f07031d;
	public static final int design_snackbar_elevation = 0x7f07031e;
	public static final int design_snackbar_extra_spacing_horizontal = 0x7f07031f;
	public static final int design_snackbar_max_width = 0x7f070320;
	public static final int design_snackbar_min_width = 0x7f070321;
	public static final int design_snackbar_padding_horizontal = 0x7f070322;
	public static final int design_snackbar_padding_vertical;
	public static final int design_snackbar_padding_vertical_2lines;
	public static final int design_snackbar_text_size = 0x7f070325;
	public static final int design_tab_max_width = 0x7f070326;
	public static final int design_tab_scrollable_min_width = 0x7f070327;
	public static final int design_tab_text_size = 0x7f070328;
	public static final int design_tab_text_size_2line = 0x7f070329;
	/**
	 * Last blank design_ field, at 0x7f07032a. The next field, disabled_alpha_material_dark, holds
	 * 0x7f07032b, so the sequence stays unbroken across the change of prefix.
	 */
	public static final int design_textinput_caption_translate_y;
	public static final int disabled_alpha_material_dark = 0x7f07032b;
	public static final int disabled_alpha_material_light = 0x7f07032c;
	/**
	 * fastscroll_default_thickness restarts at 0x7f07032f after disabled_alpha_material_light at
	 * 0x7f07032c, skipping two values.
	 */
	public static final int fastscroll_default_thickness = 0x7f07032f;
	public static final int fastscroll_margin = 0x7f070330;
	public static final int fastscroll_minimum_range = 0x7f070331;
	/**
	 * The highlight_ and hint_ fields carry on without a gap from fastscroll_minimum_range at
	 * 0x7f070331, running 0x7f070332 to 0x7f070338. The item_touch_helper_ fields continue at
	 * 0x7f070339.
	 */
	public static final int highlight_alpha_material_colored = 0x7f070332;
	public static final int highlight_alpha_material_dark = 0x7f070333;
	public static final int highlight_alpha_material_light = 0x7f070334;
	public static final int hint_alpha_material_dark = 0x7f070335;
	public static final int hint_alpha_material_light = 0x7f070336;
	public static final int hint_pressed_alpha_material_dark = 0x7f070337;
	public static final int hint_pressed_alpha_material_light = 0x7f070338;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070339;
	public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07033a;
	public static final int item_touch_helper_swipe_escape_velocity = 0x7f07033b;
	/**
	 * material_emphasis_disabled sits at 0x7f07033e, two above the last item_touch_helper_ value
	 * 0x7f07033b. The mtrl_ fields then start at 0x7f070346 after a three-value skip.
	 */
	public static final int material_emphasis_disabled = 0x7f07033e;
	public static final int material_emphasis_high_type = 0x7f07033f;
	public static final int material_emphasis_medium = 0x7f070340;
	public static final int material_text_view_test_line_height = 0x7f070341;
	public static final int material_text_view_test_line_height_override = 0x7f070342;
	public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070346;
	public static final int mtrl_alert_dialog_background_inset_end = 0x7f070347;
	public static final int mtrl_alert_dialog_background_inset_start = 0x7f070348;
	public static final int mtrl_alert_dialog_background_inset_top = 0x7f070349;
	public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07034a;
	public static final int mtrl_badge_horizontal_edge_offset = 0x7f07034b;
	public static final int mtrl_badge_long_text_horizontal_padding = 0x7f07034c;
	public static final int mtrl_badge_radius = 0x7f07034d;
	public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f07034e;
	public static final int mtrl_badge_text_size = 0x7f07034f;
	public static final int mtrl_badge_with_text_radius = 0x7f070350;
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070351;
	public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070352;
	public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070353;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070354;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070355;
	public static final int mtrl_bottomappbar_height = 0x7f070356;
	/**
	 * The mtrl_btn_ fields occupy 0x7f070357 through 0x7f07036c, twenty-two consecutive values.
	 * The mtrl_calendar_ fields begin directly after, at 0x7f07036d.
	 */
	public static final int mtrl_btn_corner_radius = 0x7f070357;
	public static final int mtrl_btn_dialog_btn_min_width = 0x7f070358;
	public static final int mtrl_btn_disabled_elevation = 0x7f070359;
	public static final int mtrl_btn_disabled_z = 0x7f07035a;
	public static final int mtrl_btn_elevation = 0x7f07035b;
	public static final int mtrl_btn_focused_z = 0x7f07035c;
	public static final int mtrl_btn_hovered_z = 0x7f07035d;
	public static final int mtrl_btn_icon_btn_padding_left = 0x7f07035e;
	public static final int mtrl_btn_icon_padding = 0x7f07035f;
	public static final int mtrl_btn_inset = 0x7f070360;
	public static final int mtrl_btn_letter_spacing = 0x7f070361;
	public static final int mtrl_btn_padding_bottom = 0x7f070362;
	public static final int mtrl_btn_padding_left = 0x7f070363;
	public static final int mtrl_btn_padding_right = 0x7f070364;
	public static final int mtrl_btn_padding_top = 0x7f070365;
	public static final int mtrl_btn_pressed_z = 0x7f070366;
	public static final int mtrl_btn_stroke_size = 0x7f070367;
	public static final int mtrl_btn_text_btn_icon_padding = 0x7f070368;
	public static final int mtrl_btn_text_btn_padding_left = 0x7f070369;
	public static final int mtrl_btn_text_btn_padding_right = 0x7f07036a;
	public static final int mtrl_btn_text_size = 0x7f07036b;
	public static final int mtrl_btn_z = 0x7f07036c;
	public static final int mtrl_calendar_action_height = 0x7f07036d;
	public static final int mtrl_calendar_action_padding = 0x7f07036e;
	public static final int mtrl_calendar_bottom_padding = 0x7f07036f;
	public static final int mtrl_calendar_content_padding = 0x7f070370;
	public static final int mtrl_calendar_day_corner = 0x7f070371;
	/**
	 * Blank and set to 0x7f070372, the value between mtrl_calendar_day_corner at 0x7f070371 and
	 * mtrl_calendar_day_horizontal_padding at 0x7f070373. Like the other blank fields, it keeps
	 * the number sequence intact even though it is not a constant variable.
	 */
	public static final int mtrl_calendar_day_height;
	public static final int mtrl_calendar_day_horizontal_padding = 0x7f070373;
	public static final int mtrl_calendar_day_today_stroke = 0x7f070374;
	public static final int mtrl_calendar_day_vertical_padding = 0x7f070375;
	public static final int mtrl_calendar_day_width = 0x7f070376;
	public static final int mtrl_calendar_days_of_week_height = 0x7f070377;
	public static final int mtrl_calendar_dialog_background_inset = 0x7f070378;
	public static final int mtrl_calendar_header_content_padding = 0x7f070379;
	public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f07037a;
	public static final int mtrl_calendar_header_divider_thickness = 0x7f07037b;
	public static final int mtrl_calendar_header_height = 0x7f07037c;
	public static final int mtrl_calendar_header_height_fullscreen = 0x7f07037d;
	public static final int mtrl_calendar_header_selection_line_height = 0x7f07037e;
	public static final int mtrl_calendar_header_text_padding = 0x7f07037f;
	public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070380;
	public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070381;
	public static final int mtrl_calendar_landscape_header_width = 0x7f070382;
	public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070383;
	public static final int mtrl_calendar_month_horizontal_padding = 0x7f070384;
	public static final int mtrl_calendar_month_vertical_padding = 0x7f070385;
	public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070386;
	public static final int mtrl_calendar_navigation_height = 0x7f070387;
	public static final int mtrl_calendar_navigation_top_padding = 0x7f070388;
	public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070389;
	public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f07038a;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f07038b;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f07038c;
	public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07038d;
	public static final int mtrl_calendar_text_input_padding_top = 0x7f07038e;
	public static final int mtrl_calendar_title_baseline_to_top = 0x7f07038f;
	public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070390;
	public static final int mtrl_calendar_year_corner = 0x7f070391;
	public static final int mtrl_calendar_year_height = 0x7f070392;
	public static final int mtrl_calendar_year_horizontal_padding = 0x7f070393;
	public static final int mtrl_calendar_year_vertical_padding = 0x7f070394;
	public static final int mtrl_calendar_year_width = 0x7f070395;
	public static final int mtrl_card_checked_icon_margin = 0x7f070396;
	public static final int mtrl_card_checked_icon_size = 0x7f070397;
	public static final int mtrl_card_corner_radius = 0x7f070398;
	public static final int mtrl_card_dragged_z = 0x7f070399;
	public static final int mtrl_card_elevation = 0x7f07039a;
	public static final int mtrl_card_spacing = 0x7f07039b;
	public static final int mtrl_chip_pressed_translation_z = 0x7f07039c;
	public static final int mtrl_chip_text_size = 0x7f07039d;
	/**
	 * This blank field and the next one get 0x7f07039e and 0x7f07039f, and the blank
	 * vertical_padding gets 0x7f0703a1. The initialized vertical_offset holds 0x7f0703a0 between
	 * them. In a switch over these four, only vertical_offset can appear as a case label; the
	 * other three must be compared with if statements.
	 */
	public static final int mtrl_edittext_rectangle_top_offset;
	public static final int mtrl_exposed_dropdown_menu_popup_elevation;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0703a0;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
	public static final int mtrl_extended_fab_bottom_padding = 0x7f0703a2;
	public static final int mtrl_extended_fab_corner_radius = 0x7f0703a3;
	public static final int mtrl_extended_fab_disabled_elevation = 0x7f0703a4;
	public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0703a5;
	public static final int mtrl_extended_fab_elevation = 0x7f0703a6;
	public static final int mtrl_extended_fab_end_padding = 0x7f0703a7;
	public static final int mtrl_extended_fab_end_padding_icon = 0x7f0703a8;
	public static final int mtrl_extended_fab_icon_size = 0x7f0703a9;
	public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0703aa;
	public static final int mtrl_extended_fab_min_height = 0x7f0703ab;
	public static final int mtrl_extended_fab_min_width = 0x7f0703ac;
	public static final int mtrl_extended_fab_start_padding = 0x7f0703ad;
	public static final int mtrl_extended_fab_start_padding_icon = 0x7f0703ae;
	public static final int mtrl_extended_fab_top_padding = 0x7f0703af;
	public static final int mtrl_extended_fab_translation_z_base = 0x7f0703b0;
	public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0703b1;
	public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0703b2;
	public static final int mtrl_fab_elevation = 0x7f0703b3;
	public static final int mtrl_fab_min_touch_target = 0x7f0703b4;
	public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0703b5;
	public static final int mtrl_fab_translation_z_pressed = 0x7f0703b6;
	/**
	 * Fields are ordered by name, not by feature. For example, mtrl_large_touch_target at
	 * 0x7f0703bb sorts between the high_ripple fields (0x7f0703b7 to 0x7f0703ba) and the
	 * low_ripple fields (0x7f0703bc to 0x7f0703bf), so related names do not always get adjacent
	 * values.
	 */
	public static final int mtrl_high_ripple_default_alpha = 0x7f0703b7;
	public static final int mtrl_high_ripple_focused_alpha = 0x7f0703b8;
	public static final int mtrl_high_ripple_hovered_alpha = 0x7f0703b9;
	public static final int mtrl_high_ripple_pressed_alpha = 0x7f0703ba;
	public static final int mtrl_large_touch_target = 0x7f0703bb;
	public static final int mtrl_low_ripple_default_alpha = 0x7f0703bc;
	public static final int mtrl_low_ripple_focused_alpha = 0x7f0703bd;
	public static final int mtrl_low_ripple_hovered_alpha = 0x7f0703be;
	public static final int mtrl_low_ripple_pressed_alpha = 0x7f0703bf;
	/**
	 * Blank field given 0x7f0703c0 in the static block, one below mtrl_navigation_elevation at
	 * 0x7f0703c1. It is read at run time, so recompiling only Dimen changes the value callers see.
	 */
	public static final int mtrl_min_touch_target_size;
	public static final int mtrl_navigation_elevation = 0x7f0703c1;
	public static final int mtrl_navigation_item_horizontal_padding = 0x7f0703c2;
	public static final int mtrl_navigation_item_icon_padding = 0x7f0703c3;
	public static final int mtrl_navigation_item_icon_size = 0x7f0703c4;
	public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0703c5;
	public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0703c6;
	public static final int mtrl_shape_corner_size_large_component = 0x7f0703c7;
	public static final int mtrl_shape_corner_size_medium_component = 0x7f0703c8;
	/**
	 * Blank field set to 0x7f0703c9, right after the medium component size at 0x7f0703c8 and
	 * before mtrl_slider_halo_radius at 0x7f0703ca.
	 */
	public static final int mtrl_shape_corner_size_small_component;
	public static final int mtrl_slider_halo_radius = 0x7f0703ca;
	public static final int mtrl_slider_label_padding = 0x7f0703cb;
	public static final int mtrl_slider_label_radius = 0x7f0703cc;
	public static final int mtrl_slider_label_square_side = 0x7f0703cd;
	public static final int mtrl_slider_thumb_elevation = 0x7f0703ce;
	public static final int mtrl_slider_thumb_radius = 0x7f0703cf;
	public static final int mtrl_slider_track_height = 0x7f0703d0;
	public static final int mtrl_slider_track_side_padding = 0x7f0703d1;
	public static final int mtrl_slider_track_top = 0x7f0703d2;
	public static final int mtrl_slider_widget_height = 0x7f0703d3;
	public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0703d4;
	/**
	 * Blank field set to 0x7f0703d5, between the two initialized snackbar alpha fields at
	 * 0x7f0703d4 and 0x7f0703d6.
	 */
	public static final int mtrl_snackbar_background_corner_radius;
	public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0703d6;
	public static final int mtrl_snackbar_margin = 0x7f0703d7;
	public static final int mtrl_switch_thumb_elevation = 0x7f0703d8;
	public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0703d9;
	public static final int mtrl_textinput_box_corner_radius_small = 0x7f0703da;
	/**
	 * Four blank mtrl_textinput_ fields in a row take 0x7f0703db through 0x7f0703de from the
	 * static block. The initialized mtrl_textinput_end_icon_margin_start continues right after at
	 * 0x7f0703df.
	 */
	public static final int mtrl_textinput_box_label_cutout_padding;
	public static final int mtrl_textinput_box_stroke_width_default;
	public static final int mtrl_textinput_box_stroke_width_focused;
	public static final int mtrl_textinput_counter_margin_start;
	public static final int mtrl_textinput_end_icon_margin_start = 0x7f0703df;
	public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0703e0;
	public static final int mtrl_textinput_start_icon_margin_end = 0x7f0703e1;
	public static final int mtrl_toolbar_default_height = 0x7f0703e2;
	/**
	 * The mtrl_tooltip_ names mix capital letters into the usual lowercase style. Callers must
	 * match that casing exactly, because a name differing only in case is a different identifier
	 * to the compiler.
	 */
	public static final int mtrl_tooltip_arrowSize = 0x7f0703e3;
	public static final int mtrl_tooltip_cornerSize = 0x7f0703e4;
	public static final int mtrl_tooltip_minHeight = 0x7f0703e5;
	public static final int mtrl_tooltip_minWidth = 0x7f0703e6;
	public static final int mtrl_tooltip_padding = 0x7f0703e7;
	public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0703e8;
	/**
	 * The notification_ fields run without gaps from 0x7f0703e9 to 0x7f0703f7.
	 */
	public static final int notification_action_icon_size = 0x7f0703e9;
	public static final int notification_action_text_size = 0x7f0703ea;
	public static final int notification_big_circle_margin = 0x7f0703eb;
	public static final int notification_content_margin_start = 0x7f0703ec;
	public static final int notification_large_icon_height = 0x7f0703ed;
	public static final int notification_large_icon_width = 0x7f0703ee;
	public static final int notification_main_column_padding_top = 0x7f0703ef;
	public static final int notification_media_narrow_margin = 0x7f0703f0;
	public static final int notification_right_icon_size = 0x7f0703f1;
	public static final int notification_right_side_padding_top = 0x7f0703f2;
	public static final int notification_small_icon_background_padding = 0x7f0703f3;
	public static final int notification_small_icon_size_as_large = 0x7f0703f4;
	public static final int notification_subtext_size = 0x7f0703f5;
	public static final int notification_top_pad = 0x7f0703f6;
	public static final int notification_top_pad_large_text = 0x7f0703f7;
	/**
	 * test_mtrl_calendar_day_cornerSize sits at 0x7f0703fc, skipping four values after the last
	 * notification_ field.
	 */
	public static final int test_mtrl_calendar_day_cornerSize = 0x7f0703fc;
	/**
	 * The tooltip_ fields run from 0x7f0703fd to 0x7f070404. The last is the highest value in the
	 * table, because values rise with name order down the file.
	 */
	public static final int tooltip_corner_radius = 0x7f0703fd;
	public static final int tooltip_horizontal_padding = 0x7f0703fe;
	public static final int tooltip_margin = 0x7f0703ff;
	public static final int tooltip_precise_anchor_extra_offset = 0x7f070400;
	public static final int tooltip_precise_anchor_threshold = 0x7f070401;
	public static final int tooltip_vertical_padding = 0x7f070402;
	public static final int tooltip_y_offset_non_touch = 0x7f070403;
	public static final int tooltip_y_offset_touch = 0x7f070404;

	static {
		// Runs once, when Dimen is first initialized, and assigns the twenty fields declared
		// without a value. The compiler rejects the class if any of them is left unassigned or
		// assigned twice. Each value fits a gap in the initialized sequence; for example,
		// 0x7f0702fd sits just below design_bottom_navigation_active_item_max_width at 0x7f0702fe.
		design_appbar_elevation = 0x7f0702fd;
		design_bottom_sheet_peek_height_min = 0x7f07030b;
		design_fab_size_mini = 0x7f07030f;
		design_fab_size_normal = 0x7f070310;
		design_navigation_icon_size = 0x7f070315;
		design_navigation_separator_vertical_padding = 0x7f07031a;
		design_snackbar_padding_vertical = 0x7f070323;
		design_snackbar_padding_vertical_2lines = 0x7f070324;
		design_textinput_caption_translate_y = 0x7f07032a;
		mtrl_calendar_day_height = 0x7f070372;
		mtrl_edittext_rectangle_top_offset = 0x7f07039e;
		mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07039f;
		mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0703a1;
		mtrl_min_touch_target_size = 0x7f0703c0;
		mtrl_shape_corner_size_small_component = 0x7f0703c9;
		mtrl_snackbar_background_corner_radius = 0x7f0703d5;
		mtrl_textinput_box_label_cutout_padding = 0x7f0703db;
		mtrl_textinput_box_stroke_width_default = 0x7f0703dc;
		mtrl_textinput_box_stroke_width_focused = 0x7f0703dd;
		// Last assignment in the block. Any new blank field declared above needs its own
		// assignment here, or the class stops compiling with a not-initialized error for that
		// field.
		mtrl_textinput_counter_margin_start = 0x7f0703de;
	}
}
