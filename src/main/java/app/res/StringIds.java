/*
 * Table of named int id constants; the private constructor stops instantiation from outside. Most
 * fields are compile-time constants, so their values are copied into the code that reads them. The
 * four left blank and assigned in the static block are not, so reading them initialises this
 * class, and they cannot serve as switch case labels.
 */
package app.res;

public final class StringIds {

    /**
     * Holds only static constants, so instances are not needed.
     */
    private StringIds() {}

    /**
     * The values rise with the name order but have gaps, so no id can be worked out from a
     * neighbour by adding or subtracting.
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
    public static final int back = 2131689522;
    public static final int brvah_load_complete = 2131689530;
    public static final int brvah_load_end = 2131689531;
    public static final int brvah_load_failed = 2131689532;
    public static final int brvah_loading = 2131689533;
    public static final int cancel = 2131689536;
    public static final int change_server = 2131689540;
    public static final int change_server2 = 2131689541;
    public static final int change_server3 = 2131689542;
    public static final int connect = 2131689579;
    public static final int connected = 2131689583;
    public static final int connecting = 2131689584;
    public static final int disabled = 2131689604;
    public static final int disconnect = 2131689605;
    public static final int disconnecting = 2131689606;
    public static final int evaluation = 2131689628;
    public static final int hello_blank_fragment = 2131689659;
    /**
     * Blank finals must each be assigned exactly once in the static block below, or the class does
     * not compile.
     */
    public static final int loading;
    public static final int privacy2;
    public static final int privacy_2;
    public static final int privacy_text1 = 2131689797;
    public static final int privacy_text2;
    public static final int search_menu_title = 2131689828;
    public static final int splash_text = 2131689846;
    public static final int status_bar_notification_info_overflow = 2131689851;
    /**
     * Like the rest, this is a compile-time constant, so editing it needs callers recompiled to
     * see the change.
     */
    public static final int tips = 2131689856;

    static {
        // These assignments run when the class is initialised, so a reader sees the values only at
        // that point, not inlined.
        loading = 2131689681;
        privacy2 = 2131689793;
        privacy_2 = 2131689794;
        privacy_text2 = 2131689798;
    }
}
