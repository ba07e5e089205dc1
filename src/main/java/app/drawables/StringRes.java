/*
 * Maps 172 names to int constants. They are sorted alphabetically by name, and their values rise
 * strictly from 2131689474 to 2131689873, above every value in LayoutRes and DrawableRes.
 * VpnStateController turns one of them into text by passing disconnect to Context.getString. The
 * names back, vip and material_clock_display_divider also appear in the other classes with other
 * numbers, so the class name picks the value.
 */
package app.drawables;

public final class StringRes {

    /**
     * _12_month sorts before _1_month because the character 2 comes before the underscore in this
     * ordering. privacy2 and privacy_2 further down follow the same rule. The value 2131689475
     * between these two entries is skipped.
     */
    public static final int _12_month = 2131689474;
    public static final int _1_month = 2131689476;
    /**
     * This constant and the next 26 take every number from 2131689480 through 2131689506 without a
     * gap.
     */
    public static final int abc_action_bar_home_description = 2131689480;
    public static final int abc_action_bar_up_description = 2131689481;
    public static final int abc_action_menu_overflow_description = 2131689482;
    public static final int abc_action_mode_done = 2131689483;
    public static final int abc_activity_chooser_view_see_all = 2131689484;
    public static final int abc_activitychooserview_choose_application = 2131689485;
    public static final int abc_capital_off = 2131689486;
    public static final int abc_capital_on = 2131689487;
    public static final int abc_menu_alt_shortcut_label = 2131689488;
    public static final int abc_menu_ctrl_shortcut_label = 2131689489;
    public static final int abc_menu_delete_shortcut_label = 2131689490;
    public static final int abc_menu_enter_shortcut_label = 2131689491;
    public static final int abc_menu_function_shortcut_label = 2131689492;
    public static final int abc_menu_meta_shortcut_label = 2131689493;
    public static final int abc_menu_shift_shortcut_label = 2131689494;
    public static final int abc_menu_space_shortcut_label = 2131689495;
    public static final int abc_menu_sym_shortcut_label = 2131689496;
    public static final int abc_prepend_shortcut_label = 2131689497;
    public static final int abc_search_hint = 2131689498;
    public static final int abc_searchview_description_clear = 2131689499;
    public static final int abc_searchview_description_query = 2131689500;
    public static final int abc_searchview_description_search = 2131689501;
    public static final int abc_searchview_description_submit = 2131689502;
    public static final int abc_searchview_description_voice = 2131689503;
    public static final int abc_shareactionprovider_share_with = 2131689504;
    public static final int abc_shareactionprovider_share_with_application = 2131689505;
    public static final int abc_toolbar_collapse_description = 2131689506;
    public static final int agree = 2131689509;
    public static final int app_guard_vip = 2131689514;
    public static final int appbar_scrolling_view_behavior = 2131689516;
    /**
     * DrawableRes.back holds 2131558400 and this one holds 2131689522. If code static-imports both
     * classes on demand, any bare use of back becomes ambiguous and fails to compile.
     */
    public static final int back = 2131689522;
    public static final int bottom_sheet_behavior = 2131689528;
    public static final int bottomsheet_action_expand_halfway = 2131689529;
    public static final int brvah_load_complete = 2131689530;
    public static final int brvah_load_end = 2131689531;
    public static final int brvah_load_failed = 2131689532;
    public static final int brvah_loading = 2131689533;
    public static final int cancel = 2131689536;
    /**
     * change_server, change_server2 and change_server3 hold the three neighbouring numbers
     * 2131689540 to 2131689542.
     */
    public static final int change_server = 2131689540;
    public static final int change_server2 = 2131689541;
    public static final int change_server3 = 2131689542;
    public static final int character_counter_content_description = 2131689544;
    public static final int character_counter_overflowed_content_description = 2131689545;
    public static final int character_counter_pattern = 2131689546;
    public static final int chip_text = 2131689547;
    public static final int clear_text_end_icon_content_description = 2131689551;
    public static final int common_google_play_services_unknown_issue = 2131689576;
    /**
     * connect holds 2131689579, and the next entry jumps to 2131689582. From there,
     * connect_success, connected and connecting run without a gap.
     */
    public static final int connect = 2131689579;
    public static final int connect_success = 2131689582;
    public static final int connected = 2131689583;
    public static final int connecting = 2131689584;
    public static final int did_not_open = 2131689602;
    public static final int disabled = 2131689604;
    public static final int disconnect = 2131689605;
    public static final int disconnecting = 2131689606;
    /**
     * From here through evaluation, eleven entries run unbroken from 2131689618 to 2131689628.
     */
    public static final int err_assem_failed = 2131689618;
    public static final int err_auth_failed = 2131689619;
    public static final int err_certificate_unavailable = 2131689620;
    public static final int err_generic = 2131689621;
    public static final int err_lookup_failed = 2131689622;
    public static final int err_password_missing = 2131689623;
    public static final int err_peer_auth_failed = 2131689624;
    public static final int err_unreachable = 2131689625;
    public static final int error_icon_content_description = 2131689626;
    public static final int eula = 2131689627;
    public static final int evaluation = 2131689628;
    public static final int exposed_dropdown_menu_content_description = 2131689630;
    public static final int fab_transformation_scrim_behavior = 2131689631;
    public static final int fab_transformation_sheet_behavior = 2131689632;
    public static final int free = 2131689644;
    public static final int hello_blank_fragment = 2131689659;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689660;
    public static final int icon_content_description = 2131689667;
    public static final int item_view_role_description = 2131689675;
    public static final int loading = 2131689681;
    /**
     * LayoutRes has a field with this same name holding 2131427476. The two are not
     * interchangeable.
     */
    public static final int material_clock_display_divider = 2131689690;
    public static final int material_clock_toggle_content_description = 2131689691;
    public static final int material_hour_selection = 2131689692;
    public static final int material_hour_suffix = 2131689693;
    public static final int material_minute_selection = 2131689694;
    public static final int material_minute_suffix = 2131689695;
    public static final int material_slider_range_end = 2131689696;
    public static final int material_slider_range_start = 2131689697;
    public static final int material_timepicker_am = 2131689698;
    public static final int material_timepicker_clock_mode_description = 2131689699;
    public static final int material_timepicker_hour = 2131689700;
    public static final int material_timepicker_minute = 2131689701;
    public static final int material_timepicker_pm = 2131689702;
    public static final int material_timepicker_select_time = 2131689703;
    public static final int material_timepicker_text_input_mode_description = 2131689704;
    public static final int membership_privileges = 2131689706;
    /**
     * mo and the 35 constants after it take every number from 2131689712 through 2131689747.
     */
    public static final int mo = 2131689712;
    public static final int mtrl_badge_numberless_content_description = 2131689713;
    public static final int mtrl_chip_close_icon_content_description = 2131689714;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131689715;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131689716;
    public static final int mtrl_picker_a11y_next_month = 2131689717;
    public static final int mtrl_picker_a11y_prev_month = 2131689718;
    public static final int mtrl_picker_announce_current_selection = 2131689719;
    public static final int mtrl_picker_cancel = 2131689720;
    public static final int mtrl_picker_confirm = 2131689721;
    public static final int mtrl_picker_date_header_selected = 2131689722;
    public static final int mtrl_picker_date_header_title = 2131689723;
    public static final int mtrl_picker_date_header_unselected = 2131689724;
    public static final int mtrl_picker_day_of_week_column_header = 2131689725;
    public static final int mtrl_picker_invalid_format = 2131689726;
    public static final int mtrl_picker_invalid_format_example = 2131689727;
    public static final int mtrl_picker_invalid_format_use = 2131689728;
    public static final int mtrl_picker_invalid_range = 2131689729;
    public static final int mtrl_picker_navigate_to_year_description = 2131689730;
    public static final int mtrl_picker_out_of_range = 2131689731;
    public static final int mtrl_picker_range_header_only_end_selected = 2131689732;
    public static final int mtrl_picker_range_header_only_start_selected = 2131689733;
    public static final int mtrl_picker_range_header_selected = 2131689734;
    public static final int mtrl_picker_range_header_title = 2131689735;
    public static final int mtrl_picker_range_header_unselected = 2131689736;
    public static final int mtrl_picker_save = 2131689737;
    public static final int mtrl_picker_text_input_date_hint = 2131689738;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131689739;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131689740;
    public static final int mtrl_picker_text_input_day_abbr = 2131689741;
    public static final int mtrl_picker_text_input_month_abbr = 2131689742;
    public static final int mtrl_picker_text_input_year_abbr = 2131689743;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131689744;
    public static final int mtrl_picker_toggle_to_day_selection = 2131689745;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131689746;
    public static final int mtrl_picker_toggle_to_year_selection = 2131689747;
    /**
     * 2131689748 is skipped between mtrl_picker_toggle_to_year_selection and this entry.
     */
    public static final int no_ad = 2131689749;
    public static final int offline_notification_text = 2131689753;
    public static final int offline_notification_title = 2131689754;
    public static final int offline_opt_in_confirm = 2131689755;
    public static final int offline_opt_in_confirmation = 2131689756;
    public static final int offline_opt_in_decline = 2131689757;
    public static final int offline_opt_in_message = 2131689758;
    public static final int offline_opt_in_title = 2131689759;
    public static final int open = 2131689765;
    public static final int open_the_members_from_advertising = 2131689767;
    public static final int password_toggle_content_description = 2131689772;
    public static final int path_password_eye = 2131689773;
    public static final int path_password_eye_mask_strike_through = 2131689774;
    public static final int path_password_eye_mask_visible = 2131689775;
    public static final int path_password_strike_through = 2131689776;
    /**
     * privacy2 and privacy_2 are separate fields, 2131689793 and 2131689794. Mixing them up yields
     * the other number.
     */
    public static final int privacy2 = 2131689793;
    public static final int privacy_2 = 2131689794;
    public static final int privacy_policy = 2131689795;
    public static final int privacy_text1 = 2131689797;
    public static final int privacy_text2 = 2131689798;
    public static final int privilege_to_advertising = 2131689799;
    public static final int restore = 2131689810;
    /**
     * s1 to s7 run unbroken from 2131689813 to 2131689819, so each sN holds 2131689812 plus N. For
     * example, s4 is 2131689812 + 4 = 2131689816.
     */
    public static final int s1 = 2131689813;
    public static final int s2 = 2131689814;
    public static final int s3 = 2131689815;
    public static final int s4 = 2131689816;
    public static final int s5 = 2131689817;
    public static final int s6 = 2131689818;
    public static final int s7 = 2131689819;
    public static final int search_menu_title = 2131689828;
    public static final int select_membership_package = 2131689829;
    public static final int simple_function_from_advertising = 2131689835;
    /**
     * smart, smart2 and smart3 hold the neighbouring numbers 2131689838 to 2131689840.
     */
    public static final int smart = 2131689838;
    public static final int smart2 = 2131689839;
    public static final int smart3 = 2131689840;
    public static final int splash_text = 2131689846;
    public static final int status_bar_notification_info_overflow = 2131689851;
    public static final int tips = 2131689856;
    /**
     * DrawableRes.vip holds 2131558536. This field holds 2131689868, so the class name decides
     * which one is used.
     */
    public static final int vip = 2131689868;
    /**
     * These four entries hold the highest values in the class, 2131689870 to 2131689873.
     * 2131689869 after vip has no constant.
     */
    public static final int vpn_state_connected = 2131689870;
    public static final int vpn_state_connecting = 2131689871;
    public static final int vpn_state_disabled = 2131689872;
    public static final int vpn_state_disconnecting = 2131689873;
    
    /**
     * The private constructor prevents instances, so every field is read statically.
     */
    private StringRes() {}
}
