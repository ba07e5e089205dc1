/*
 * Maps 139 names to int constants. They are sorted alphabetically by name, and their values rise
 * strictly from 2131427344 to 2131427572. DrawableRes and StringRes hold only larger numbers, so
 * no value here can equal one of theirs. All members are compile-time constants, so any class that
 * reads one stores the number itself when compiled.
 */
package app.drawables;

public final class LayoutRes {

    /**
     * This is the lowest value in the class. This constant and the next 27 take every number from
     * 2131427344 through 2131427371 with no gap, so each one is the previous one plus one.
     */
    public static final int abc_action_bar_title_item = 2131427344;
    public static final int abc_action_bar_up_container = 2131427345;
    public static final int abc_action_menu_item_layout = 2131427346;
    public static final int abc_action_menu_layout = 2131427347;
    public static final int abc_action_mode_bar = 2131427348;
    public static final int abc_action_mode_close_item_material = 2131427349;
    public static final int abc_activity_chooser_view = 2131427350;
    public static final int abc_activity_chooser_view_list_item = 2131427351;
    public static final int abc_alert_dialog_button_bar_material = 2131427352;
    public static final int abc_alert_dialog_material = 2131427353;
    public static final int abc_alert_dialog_title_material = 2131427354;
    public static final int abc_cascading_menu_item_layout = 2131427355;
    public static final int abc_dialog_title_material = 2131427356;
    public static final int abc_expanded_menu_layout = 2131427357;
    public static final int abc_list_menu_item_checkbox = 2131427358;
    public static final int abc_list_menu_item_icon = 2131427359;
    public static final int abc_list_menu_item_layout = 2131427360;
    public static final int abc_list_menu_item_radio = 2131427361;
    public static final int abc_popup_menu_header_item_layout = 2131427362;
    public static final int abc_popup_menu_item_layout = 2131427363;
    public static final int abc_screen_content_include = 2131427364;
    public static final int abc_screen_simple = 2131427365;
    public static final int abc_screen_simple_overlay_action_mode = 2131427366;
    public static final int abc_screen_toolbar = 2131427367;
    public static final int abc_search_dropdown_item_icons_2line = 2131427368;
    public static final int abc_search_view = 2131427369;
    public static final int abc_select_dialog_material = 2131427370;
    public static final int abc_tooltip = 2131427371;
    /**
     * The values jump here from 2131427371 to 2131427380, and the eight numbers in between have no
     * constant. Later entries skip numbers too, so a value cannot be worked out by counting
     * positions.
     */
    public static final int activity_connected = 2131427380;
    public static final int activity_list_vpn = 2131427391;
    public static final int activity_vip = 2131427404;
    public static final int activity_vpn = 2131427405;
    public static final int activity_vpn_services = 2131427406;
    public static final int activity_web_view = 2131427407;
    /**
     * This entry and the next hold the neighbouring numbers 2131427408 and 2131427409, because
     * their names differ only in the last word and sort side by side.
     */
    public static final int ad_gg_gray = 2131427408;
    public static final int ad_gg_transparent = 2131427409;
    public static final int browser_actions_context_menu_page = 2131427410;
    public static final int browser_actions_context_menu_row = 2131427411;
    public static final int brvah_quick_view_load_more = 2131427412;
    /**
     * This entry follows brvah_quick_view_load_more, which is 2131427412. The five numbers
     * 2131427413 to 2131427417 have no constant here.
     */
    public static final int custom_dialog = 2131427418;
    public static final int design_bottom_navigation_item = 2131427419;
    public static final int design_bottom_sheet_dialog = 2131427420;
    public static final int design_layout_snackbar = 2131427421;
    public static final int design_layout_snackbar_include = 2131427422;
    public static final int design_layout_tab_icon = 2131427423;
    public static final int design_layout_tab_text = 2131427424;
    public static final int design_menu_item_action_area = 2131427425;
    public static final int design_navigation_item = 2131427426;
    public static final int design_navigation_item_header = 2131427427;
    public static final int design_navigation_item_separator = 2131427428;
    public static final int design_navigation_item_subheader = 2131427429;
    public static final int design_navigation_menu = 2131427430;
    public static final int design_navigation_menu_item = 2131427431;
    public static final int design_text_input_end_icon = 2131427432;
    public static final int design_text_input_start_icon = 2131427433;
    /**
     * This entry follows design_text_input_start_icon at 2131427433. The three numbers between
     * them are skipped.
     */
    public static final int fragment_base = 2131427437;
    public static final int fragment_free = 2131427442;
    public static final int gnt_gray_template_view = 2131427451;
    public static final int gnt_transparent_template_view = 2131427452;
    public static final int google_center_native_layout = 2131427453;
    public static final int item_vpn_layout = 2131427470;
    public static final int layout_privacy = 2131427473;
    /**
     * From here through material_timepicker_textinput_display, fourteen constants run unbroken
     * from 2131427474 to 2131427487.
     */
    public static final int material_chip_input_combo = 2131427474;
    public static final int material_clock_display = 2131427475;
    /**
     * StringRes has a field with this same name holding 2131689690, so code that means this one
     * must name LayoutRes explicitly.
     */
    public static final int material_clock_display_divider = 2131427476;
    public static final int material_clock_period_toggle = 2131427477;
    public static final int material_clock_period_toggle_land = 2131427478;
    public static final int material_clockface_textview = 2131427479;
    public static final int material_clockface_view = 2131427480;
    public static final int material_radial_view_group = 2131427481;
    public static final int material_textinput_timepicker = 2131427482;
    public static final int material_time_chip = 2131427483;
    public static final int material_time_input = 2131427484;
    public static final int material_timepicker = 2131427485;
    public static final int material_timepicker_dialog = 2131427486;
    public static final int material_timepicker_textinput_display = 2131427487;
    /**
     * After a gap that skips the six numbers 2131427488 to 2131427493, this constant and the next
     * 27 run without a break from 2131427494 to 2131427521.
     */
    public static final int mtrl_alert_dialog = 2131427494;
    public static final int mtrl_alert_dialog_actions = 2131427495;
    public static final int mtrl_alert_dialog_title = 2131427496;
    public static final int mtrl_alert_select_dialog_item = 2131427497;
    public static final int mtrl_alert_select_dialog_multichoice = 2131427498;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131427499;
    public static final int mtrl_calendar_day = 2131427500;
    public static final int mtrl_calendar_day_of_week = 2131427501;
    public static final int mtrl_calendar_days_of_week = 2131427502;
    public static final int mtrl_calendar_horizontal = 2131427503;
    public static final int mtrl_calendar_month = 2131427504;
    public static final int mtrl_calendar_month_labeled = 2131427505;
    public static final int mtrl_calendar_month_navigation = 2131427506;
    public static final int mtrl_calendar_months = 2131427507;
    public static final int mtrl_calendar_vertical = 2131427508;
    public static final int mtrl_calendar_year = 2131427509;
    public static final int mtrl_layout_snackbar = 2131427510;
    public static final int mtrl_layout_snackbar_include = 2131427511;
    public static final int mtrl_picker_actions = 2131427512;
    public static final int mtrl_picker_dialog = 2131427513;
    public static final int mtrl_picker_fullscreen = 2131427514;
    public static final int mtrl_picker_header_dialog = 2131427515;
    public static final int mtrl_picker_header_fullscreen = 2131427516;
    public static final int mtrl_picker_header_selection_text = 2131427517;
    public static final int mtrl_picker_header_title_text = 2131427518;
    public static final int mtrl_picker_header_toggle = 2131427519;
    public static final int mtrl_picker_text_input_date = 2131427520;
    public static final int mtrl_picker_text_input_date_range = 2131427521;
    /**
     * This entry and the next hold 2131427522 and 2131427523. The following entry starts at
     * 2131427525, so 2131427524 has no constant.
     */
    public static final int notification_action = 2131427522;
    public static final int notification_action_tombstone = 2131427523;
    /**
     * From here to notification_template_part_time, the values run unbroken from 2131427525 to
     * 2131427537.
     */
    public static final int notification_media_action = 2131427525;
    public static final int notification_media_cancel_action = 2131427526;
    public static final int notification_template_big_media = 2131427527;
    public static final int notification_template_big_media_custom = 2131427528;
    public static final int notification_template_big_media_narrow = 2131427529;
    public static final int notification_template_big_media_narrow_custom = 2131427530;
    public static final int notification_template_custom_big = 2131427531;
    public static final int notification_template_icon_group = 2131427532;
    public static final int notification_template_lines_media = 2131427533;
    public static final int notification_template_media = 2131427534;
    public static final int notification_template_media_custom = 2131427535;
    public static final int notification_template_part_chronometer = 2131427536;
    public static final int notification_template_part_time = 2131427537;
    /**
     * The values jump from 2131427537 to 2131427551, so thirteen numbers have no constant. The
     * four entries from here run 2131427551 to 2131427554.
     */
    public static final int select_dialog_item_material = 2131427551;
    public static final int select_dialog_multichoice_material = 2131427552;
    public static final int select_dialog_singlechoice_material = 2131427553;
    public static final int support_simple_spinner_dropdown_item = 2131427554;
    /**
     * From here through text_view_without_line_height, fourteen entries run unbroken from
     * 2131427556 to 2131427569. 2131427555 just before them is skipped.
     */
    public static final int test_action_chip = 2131427556;
    public static final int test_chip_zero_corner_radius = 2131427557;
    public static final int test_design_checkbox = 2131427558;
    public static final int test_design_radiobutton = 2131427559;
    public static final int test_reflow_chipgroup = 2131427560;
    public static final int test_toolbar = 2131427561;
    public static final int test_toolbar_custom_background = 2131427562;
    public static final int test_toolbar_elevation = 2131427563;
    public static final int test_toolbar_surface = 2131427564;
    public static final int text_view_with_line_height_from_appearance = 2131427565;
    public static final int text_view_with_line_height_from_layout = 2131427566;
    public static final int text_view_with_line_height_from_style = 2131427567;
    public static final int text_view_with_theme_line_height = 2131427568;
    public static final int text_view_without_line_height = 2131427569;
    /**
     * title holds 2131427570 and the last entry holds 2131427572. 2131427571 sits between them
     * without a constant.
     */
    public static final int title = 2131427570;
    public static final int utils_toast_view = 2131427572;
    
    /**
     * The private constructor prevents instances, so fields are read through the class name, for
     * example LayoutRes.title.
     */
    private LayoutRes() {}
}
