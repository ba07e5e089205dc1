/*
 * Holds a fixed table of named int identifiers for drawables, exposed as public static final
 * fields of a final class whose only constructor is private. Callers read a field by name and pass
 * the number on. Nothing here looks values up, checks them or maps a number back to a name. All
 * values are distinct and strictly ascending in declaration order, with gaps between some runs.
 * Two entries are set in a static initializer instead of inline, which changes how other classes
 * see them at compile time and when this class gets initialized.
 */
package app.drawables;

/**
 * Declared final with a private constructor, so the class serves only as a namespace for its
 * static fields. No subclass can add to it or shadow its names.
 */
public final class DrawableIds {
    /**
     * Each field with an inline literal is a compile-time constant under Java rules. Code in other
     * classes that reads it gets the number copied into its own class file when compiled, so
     * changing a value here without recompiling those classes leaves them on the old number. Such
     * a field can also appear as a switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;
    public static final int abc_action_bar_item_background_material = 0x7f070009;
    public static final int abc_btn_borderless_material = 0x7f07000a;
    public static final int abc_btn_check_material = 0x7f07000b;
    public static final int abc_btn_check_material_anim = 0x7f07000c;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;
    public static final int abc_btn_colored_material = 0x7f07000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f070010;
    public static final int abc_btn_radio_material = 0x7f070011;
    public static final int abc_btn_radio_material_anim = 0x7f070012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;
    public static final int abc_cab_background_internal_bg = 0x7f070017;
    public static final int abc_cab_background_top_material = 0x7f070018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;
    public static final int abc_control_background_material = 0x7f07001a;
    public static final int abc_dialog_material_background = 0x7f07001b;
    public static final int abc_edit_text_material = 0x7f07001c;
    public static final int abc_ic_ab_back_material = 0x7f07001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;
    public static final int abc_ic_clear_material = 0x7f07001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;
    public static final int abc_ic_go_search_api_material = 0x7f070021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_menu_overflow_material = 0x7f070024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;
    public static final int abc_ic_search_api_material = 0x7f070028;
    public static final int abc_ic_voice_search_api_material = 0x7f070029;
    public static final int abc_item_background_holo_dark = 0x7f07002a;
    public static final int abc_item_background_holo_light = 0x7f07002b;
    public static final int abc_list_divider_material = 0x7f07002c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002d;
    public static final int abc_list_focused_holo = 0x7f07002e;
    public static final int abc_list_longpressed_holo = 0x7f07002f;
    public static final int abc_list_pressed_holo_dark = 0x7f070030;
    public static final int abc_list_pressed_holo_light = 0x7f070031;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070032;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070033;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070034;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070035;
    public static final int abc_list_selector_holo_dark = 0x7f070036;
    public static final int abc_list_selector_holo_light = 0x7f070037;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070038;
    public static final int abc_popup_background_mtrl_mult = 0x7f070039;
    public static final int abc_ratingbar_indicator_material = 0x7f07003a;
    public static final int abc_ratingbar_material = 0x7f07003b;
    public static final int abc_ratingbar_small_material = 0x7f07003c;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003f;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070040;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070041;
    public static final int abc_seekbar_thumb_material = 0x7f070042;
    public static final int abc_seekbar_tick_mark_material = 0x7f070043;
    public static final int abc_seekbar_track_material = 0x7f070044;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070045;
    public static final int abc_spinner_textfield_background_material = 0x7f070046;
    public static final int abc_star_black_48dp = 0x7f070047;
    public static final int abc_star_half_black_48dp = 0x7f070048;
    public static final int abc_switch_thumb_material = 0x7f070049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
    public static final int abc_tab_indicator_material = 0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
    public static final int abc_text_cursor_material = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07004e;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07004f;
    public static final int abc_text_select_handle_right_mtrl = 0x7f070050;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_search_material = 0x7f070055;
    public static final int abc_vector_test = 0x7f070056;
    /**
     * The run from the first field down to avd_show_password has no gaps. The values go from
     * 0x7f070008 to 0x7f070058, a difference of 0x50 or 80, across 81 fields, one per consecutive
     * value.
     */
    public static final int avd_hide_password = 0x7f070057;
    public static final int avd_show_password = 0x7f070058;
    /**
     * Values jump here from 0x7f070058 to 0x7f070062, leaving nine numbers in between unassigned
     * in this table. Code must not assume that adding one to a field gives the next field's value.
     */
    public static final int blue_bg = 0x7f070062;
    public static final int brvah_sample_footer_loading = 0x7f070068;
    public static final int brvah_sample_footer_loading_progress = 0x7f070069;
    public static final int bt_bg = 0x7f07006a;
    public static final int btn_checkbox_checked_mtrl = 0x7f07006c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07006e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006f;
    public static final int btn_radio_off_mtrl = 0x7f070070;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070071;
    public static final int btn_radio_on_mtrl = 0x7f070072;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070073;
    public static final int c_bg = 0x7f070074;
    /**
     * Another gap: c_bg ends at 0x7f070074 and this field starts at 0x7f07008f. Ascending order
     * still holds, so a binary search over these values in declaration order would stay valid.
     */
    public static final int design_bottom_navigation_item_background = 0x7f07008f;
    public static final int design_fab_background = 0x7f070090;
    public static final int design_ic_visibility = 0x7f070091;
    public static final int design_ic_visibility_off = 0x7f070092;
    public static final int design_password_eye = 0x7f070093;
    public static final int design_snackbar_background = 0x7f070094;
    public static final int gary_background = 0x7f070096;
    public static final int gary_bg = 0x7f070097;
    public static final int gnt_rounded_corners_shape = 0x7f07009a;
    public static final int gray_bg_10 = 0x7f07009b;
    public static final int gray_round_bg = 0x7f07009c;
    public static final int ic_cancel = 0x7f07009f;
    public static final int ic_clock_black_24dp = 0x7f0700a0;
    public static final int ic_keyboard_black_24dp = 0x7f0700a1;
    public static final int ic_mtrl_checked_circle = 0x7f0700a4;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700a5;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700a6;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700a7;
    public static final int ic_ring = 0x7f0700a8;
    /**
     * The three fields here are consecutive values, ending at 0x7f0700ab just below the two values
     * that the static block assigns.
     */
    public static final int ic_vpn_state_connecting = 0x7f0700a9;
    public static final int ic_vpn_state_error = 0x7f0700aa;
    public static final int ic_vpn_state_success = 0x7f0700ab;
    /**
     * Blank final with no initializer. Java requires exactly one assignment before class
     * initialization ends, and the static block provides it. Since it is not a compile-time
     * constant, other classes read the field at run time rather than inlining it, and that read
     * triggers initialization of this class. It also cannot serve as a switch case label.
     */
    public static final int item_vip_s;
    /**
     * Same rule as the field above. The two fields are declared in this order and assigned in the
     * same order in the static block, and their values sit next to each other.
     */
    public static final int item_vip_u;
    /**
     * Resumes inline constants at 0x7f0700b0. The two static-block values, 0x7f0700ac and
     * 0x7f0700ad, fit between ic_vpn_state_success at 0x7f0700ab and this field, which keeps the
     * whole table ascending. 0x7f0700ae and 0x7f0700af stay unassigned.
     */
    public static final int list_item_selector = 0x7f0700b0;
    public static final int material_cursor_drawable = 0x7f0700b1;
    public static final int material_ic_calendar_black_24dp = 0x7f0700b2;
    public static final int material_ic_clear_black_24dp = 0x7f0700b3;
    public static final int material_ic_edit_black_24dp = 0x7f0700b4;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700b5;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700b6;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700b7;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700b8;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700b9;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700ba;
    public static final int mtrl_dialog_background = 0x7f0700c4;
    public static final int mtrl_dropdown_arrow = 0x7f0700c5;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0700c6;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0700c7;
    public static final int mtrl_ic_cancel = 0x7f0700c8;
    public static final int mtrl_ic_error = 0x7f0700c9;
    public static final int mtrl_popupmenu_background = 0x7f0700ca;
    public static final int mtrl_popupmenu_background_dark = 0x7f0700cb;
    public static final int mtrl_tabs_default_indicator = 0x7f0700cc;
    public static final int native_bg_shape = 0x7f0700cd;
    public static final int navigation_empty_icon = 0x7f0700ce;
    public static final int notification_action_background = 0x7f0700d0;
    public static final int notification_bg = 0x7f0700d1;
    public static final int notification_bg_low = 0x7f0700d2;
    public static final int notification_bg_low_normal = 0x7f0700d3;
    public static final int notification_bg_low_pressed = 0x7f0700d4;
    public static final int notification_bg_normal = 0x7f0700d5;
    public static final int notification_bg_normal_pressed = 0x7f0700d6;
    public static final int notification_icon_background = 0x7f0700d7;
    public static final int notification_template_icon_bg = 0x7f0700d8;
    public static final int notification_template_icon_low_bg = 0x7f0700d9;
    public static final int notification_tile_bg = 0x7f0700da;
    public static final int notify_panel_notification_icon_bg = 0x7f0700db;
    /**
     * Values around here skip as well. notify_panel_notification_icon_bg is 0x7f0700db and this
     * field is 0x7f0700de, so any new entry placed in the gap must keep the values distinct.
     */
    public static final int test_custom_background = 0x7f0700de;
    public static final int tip_bg = 0x7f0700e0;
    public static final int tooltip_frame_dark = 0x7f0700e1;
    public static final int tooltip_frame_light = 0x7f0700e2;
    public static final int utils_toast_bg = 0x7f0700e3;
    /**
     * Highest value in the table. Every other field, including the two assigned in the static
     * block, is below 0x7f0700e4.
     */
    public static final int vip_bg = 0x7f0700e4;

    // Assigned here rather than inline, so these two are not compile-time constants.
    static {
        // Runs once, when the class is initialized, before any code can read item_vip_s. A second
        // assignment to either field anywhere else would not compile, because both are final.
        item_vip_s = 0x7f0700ac;
        // Gives item_vip_u the value one above item_vip_s. Changing either number here takes
        // effect for callers without recompiling them, unlike the inline fields above.
        item_vip_u = 0x7f0700ad;
    }

    /**
     * Private and empty, so no instances exist. All members are static, so an instance would carry
     * no state anyway.
     */
    private DrawableIds() {
    }
}
