/*
 * Holds int identifiers for layout entries as compile-time constants in a final class that cannot
 * be instantiated, read as Layouts.NAME. The values run from 2131427344 to 2131427572, rise with
 * the names in character-code order, and stay clear of the bands used by Colors, Ids and
 * Drawables.
 */
package app.res;

public final class Layouts {
    /**
     * Private and never called inside the class, so no Layouts instance can exist and only the
     * static fields are reachable.
     */
    private Layouts() {
    }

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
    /**
     * The four abc_list_menu_item_ fields take consecutive values from 2131427358 to 2131427361
     * because their suffixes checkbox, icon, layout and radio sort in that order.
     */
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
     * The numbers are not contiguous: activity_web_view is 2131427407 while the field before it
     * ends at 2131427371, so each layout must be read from its own field rather than found by
     * offset.
     */
    public static final int activity_web_view = 2131427407;
    public static final int brvah_quick_view_load_more = 2131427412;
    public static final int custom_dialog = 2131427418;
    public static final int fragment_base = 2131427437;
    public static final int layout_privacy = 2131427473;
    public static final int notification_action = 2131427522;
    public static final int notification_action_tombstone = 2131427523;
    public static final int notification_media_action = 2131427525;
    public static final int notification_media_cancel_action = 2131427526;
    public static final int notification_template_big_media = 2131427527;
    /**
     * The notification_template_ names follow plain character order, so big_media_custom
     * (2131427528) comes before big_media_narrow (2131427529), and custom_big only comes at
     * 2131427531.
     */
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
    public static final int select_dialog_item_material = 2131427551;
    public static final int select_dialog_multichoice_material = 2131427552;
    public static final int select_dialog_singlechoice_material = 2131427553;
    public static final int support_simple_spinner_dropdown_item = 2131427554;
    /**
     * Ids.title holds 2131231402, a different number, so the class name has to be kept whenever
     * both are in reach. Because this field is a constant, a changed value reaches callers only
     * after they are recompiled.
     */
    public static final int title = 2131427570;
    public static final int utils_toast_view = 2131427572;
}
