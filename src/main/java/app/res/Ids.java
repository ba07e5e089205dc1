/*
 * Holds int identifier constants, read as Ids.NAME from a final class that cannot be instantiated.
 * The values run from 2131230723 to 2131231509 and rise strictly down the file, so each field has
 * its own number. Their order follows the character codes of the names, and because the fields are
 * compile-time constants, classes that read them keep an old value until they are recompiled.
 */
package app.res;

public final class Ids {
    /**
     * Private and never called inside the class, so no Ids instance can exist and only the static
     * fields are reachable.
     */
    private Ids() {
    }

    /**
     * These fields come first because uppercase B sorts before any lowercase letter, and their
     * suffixes databinding, dragging, swiping and viewholder give 2131230723 to 2131230726 in that
     * order.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131230723;
    public static final int BaseQuickAdapter_dragging_support = 2131230724;

    public static final int BaseQuickAdapter_swiping_support = 2131230725;

    public static final int BaseQuickAdapter_viewholder_support = 2131230726;
    /**
     * NO_DEBUG at 2131230734 is followed by SHOW_ALL at 2131230736, not 2131230735, and gaps like
     * this recur through the class, so an ID must be read from its own field rather than computed
     * from a neighbour.
     */
    public static final int NO_DEBUG = 2131230734;
    public static final int SHOW_ALL = 2131230736;
    /**
     * SHOW_PATH (2131230737) comes before SHOW_PROGRESS (2131230738) because A sorts before R at
     * the first character where they differ.
     */
    public static final int SHOW_PATH = 2131230737;
    public static final int SHOW_PROGRESS = 2131230738;
    public static final int accelerate = 2131230743;
    public static final int accessibility_action_clickable_span = 2131230744;
    /**
     * The numbered accessibility_custom_action_ fields sort as text, not as numbers: _0 is
     * 2131230745, _1 is 2131230746, _10 is 2131230747, and _2 only comes at 2131230757. Action n
     * therefore cannot be found as _0 plus n, and a lookup by index has to list these fields
     * explicitly.
     */
    public static final int accessibility_custom_action_0 = 2131230745;
    public static final int accessibility_custom_action_1 = 2131230746;
    public static final int accessibility_custom_action_10 = 2131230747;
    public static final int accessibility_custom_action_11 = 2131230748;
    public static final int accessibility_custom_action_12 = 2131230749;
    public static final int accessibility_custom_action_13 = 2131230750;
    public static final int accessibility_custom_action_14 = 2131230751;
    public static final int accessibility_custom_action_15 = 2131230752;
    public static final int accessibility_custom_action_16 = 2131230753;
    public static final int accessibility_custom_action_17 = 2131230754;
    public static final int accessibility_custom_action_18 = 2131230755;
    public static final int accessibility_custom_action_19 = 2131230756;
    /**
     * _19 closes the run of suffixes beginning with 1 at 2131230756, so _2 takes the next number,
     * 2131230757, and _20 to _29 follow it.
     */
    public static final int accessibility_custom_action_2 = 2131230757;
    public static final int accessibility_custom_action_20 = 2131230758;
    public static final int accessibility_custom_action_21 = 2131230759;
    public static final int accessibility_custom_action_22 = 2131230760;
    public static final int accessibility_custom_action_23 = 2131230761;
    public static final int accessibility_custom_action_24 = 2131230762;
    public static final int accessibility_custom_action_25 = 2131230763;
    public static final int accessibility_custom_action_26 = 2131230764;
    public static final int accessibility_custom_action_27 = 2131230765;
    public static final int accessibility_custom_action_28 = 2131230766;
    public static final int accessibility_custom_action_29 = 2131230767;
    public static final int accessibility_custom_action_3 = 2131230768;
    public static final int accessibility_custom_action_30 = 2131230769;
    public static final int accessibility_custom_action_31 = 2131230770;
    /**
     * After _31 at 2131230770, the single digits _4 to _9 take 2131230771 to 2131230776, which
     * closes a block of 32 consecutive values starting at 2131230745.
     */
    public static final int accessibility_custom_action_4 = 2131230771;
    public static final int accessibility_custom_action_5 = 2131230772;
    public static final int accessibility_custom_action_6 = 2131230773;
    public static final int accessibility_custom_action_7 = 2131230774;
    public static final int accessibility_custom_action_8 = 2131230775;
    public static final int accessibility_custom_action_9 = 2131230776;
    /**
     * action0 comes before action_bar because the digit 0 sorts before the underscore, and for the
     * same reason action_text (2131230794) comes before actions (2131230795).
     */
    public static final int action0 = 2131230777;
    public static final int action_bar = 2131230778;
    public static final int action_bar_activity_content = 2131230779;
    public static final int action_bar_container = 2131230780;
    public static final int action_bar_root = 2131230781;
    public static final int action_bar_spinner = 2131230782;
    public static final int action_bar_subtitle = 2131230783;
    public static final int action_bar_title = 2131230784;
    public static final int action_container = 2131230785;
    public static final int action_context_bar = 2131230786;
    public static final int action_divider = 2131230787;
    public static final int action_image = 2131230788;
    public static final int action_menu_divider = 2131230789;
    public static final int action_menu_presenter = 2131230790;
    public static final int action_mode_bar = 2131230791;
    public static final int action_mode_bar_stub = 2131230792;
    public static final int action_mode_close_button = 2131230793;
    public static final int action_text = 2131230794;
    public static final int actions = 2131230795;
    public static final int activity_chooser_view_content = 2131230796;
    public static final int add = 2131230799;
    public static final int agree = 2131230802;
    public static final int alertTitle = 2131230803;
    public static final int aligned = 2131230804;
    public static final int animateToEnd = 2131230807;
    public static final int animateToStart = 2131230808;
    public static final int asConfigured = 2131230817;
    public static final int async = 2131230818;
    /**
     * autoComplete (2131230821) comes before automatic (2131230824) because uppercase C has a
     * lower character code than lowercase m.
     */
    public static final int autoComplete = 2131230821;
    public static final int autoCompleteToEnd = 2131230822;
    public static final int autoCompleteToStart = 2131230823;
    public static final int automatic = 2131230824;
    public static final int baseline = 2131230829;
    public static final int blocking = 2131230833;
    public static final int bottom = 2131230837;
    public static final int bounce = 2131230839;
    public static final int btn_back = 2131230849;
    /**
     * buttonPanel (2131230851) comes after btn_back (2131230849) because t sorts before u in the
     * second character.
     */
    public static final int buttonPanel = 2131230851;
    public static final int cancel = 2131230858;
    public static final int cancel_action = 2131230859;
    public static final int center = 2131230861;
    public static final int chain = 2131230866;
    public static final int checkbox = 2131230871;
    public static final int checked = 2131230872;
    public static final int chronometer = 2131230878;
    public static final int container = 2131230911;
    public static final int content = 2131230913;
    public static final int contentPanel = 2131230914;
    public static final int cos = 2131230920;
    public static final int custom = 2131230924;
    public static final int customPanel = 2131230925;
    public static final int decelerate = 2131230928;
    public static final int decelerateAndComplete = 2131230929;
    public static final int decor_content_parent = 2131230930;
    /**
     * decor_content_parent (2131230930) comes before this field (2131230931) because the names
     * first differ at c versus f.
     */
    public static final int default_activity_button = 2131230931;
    public static final int deltaRelative = 2131230933;
    public static final int dialog_button = 2131230945;
    public static final int dragDown = 2131230955;
    public static final int dragEnd = 2131230956;
    public static final int dragLeft = 2131230957;
    public static final int dragRight = 2131230958;
    public static final int dragStart = 2131230959;
    public static final int dragUp = 2131230960;
    public static final int easeIn = 2131230965;
    public static final int easeInOut = 2131230966;
    public static final int easeOut = 2131230967;
    public static final int edit_query = 2131230968;
    public static final int end = 2131230972;
    public static final int end_padder = 2131230974;
    /**
     * The underscore sorts before lowercase letters, so expand_activities_button (2131230983)
     * comes ahead of expanded_menu (2131230984).
     */
    public static final int expand_activities_button = 2131230983;
    public static final int expanded_menu = 2131230984;
    public static final int flip = 2131231005;
    public static final int forever = 2131231007;
    public static final int fragment_container_view_tag = 2131231009;
    public static final int glide_custom_view_target_tag = 2131231017;
    public static final int gone = 2131231018;
    public static final int group_divider = 2131231022;
    public static final int hardware = 2131231028;
    public static final int home = 2131231033;
    public static final int honorRequest = 2131231035;
    public static final int icon = 2131231036;
    public static final int icon_back = 2131231040;
    public static final int icon_group = 2131231041;
    public static final int ignore = 2131231043;
    public static final int ignoreRequest = 2131231044;
    public static final int image = 2131231045;
    /**
     * The three immersion_ fields take 2131231048 to 2131231050, in the order fits, navigation,
     * status.
     */
    public static final int immersion_fits_layout_overlap = 2131231048;
    public static final int immersion_navigation_bar_view = 2131231049;
    public static final int immersion_status_bar_view = 2131231050;
    public static final int info = 2131231051;
    public static final int invisible = 2131231053;
    public static final int italic = 2131231056;
    public static final int item_touch_helper_previous_elevation = 2131231058;
    public static final int jumpToEnd = 2131231080;
    public static final int jumpToStart = 2131231081;
    public static final int layout = 2131231089;
    public static final int left = 2131231094;
    public static final int left_back = 2131231096;
    public static final int line1 = 2131231098;
    public static final int line3 = 2131231099;
    public static final int linear = 2131231100;
    /**
     * listMode (2131231101) comes before list_item (2131231102) because uppercase M sorts before
     * the underscore, which in turn sorts before every lowercase letter.
     */
    public static final int listMode = 2131231101;
    public static final int list_item = 2131231102;
    public static final int load_more_load_complete_view = 2131231103;
    public static final int load_more_load_end_view = 2131231104;
    public static final int load_more_load_fail_view = 2131231105;
    /**
     * load_more_loading_view (2131231106) still comes before loading_progress (2131231108): both
     * begin with load, and after that the underscore sorts before i.
     */
    public static final int load_more_loading_view = 2131231106;
    public static final int loading_progress = 2131231108;
    public static final int loading_text = 2131231109;
    public static final int lottie_layer_name = 2131231113;
    public static final int media_actions = 2131231134;
    public static final int message = 2131231137;
    public static final int middle = 2131231139;
    public static final int motion_base = 2131231153;
    public static final int multiply = 2131231177;
    public static final int none = 2131231188;
    public static final int normal = 2131231189;
    public static final int notification_background = 2131231196;
    public static final int notification_main_column = 2131231197;
    public static final int notification_main_column_container = 2131231198;
    public static final int off = 2131231201;
    public static final int on = 2131231203;
    public static final int packed = 2131231211;
    public static final int parent = 2131231215;
    /**
     * parent, parentPanel and parentRelative take 2131231215 to 2131231217, with the shorter name
     * first and then P before R.
     */
    public static final int parentPanel = 2131231216;
    public static final int parentRelative = 2131231217;
    public static final int path = 2131231220;
    public static final int pathRelative = 2131231221;
    public static final int percent = 2131231223;
    public static final int position = 2131231231;
    public static final int postLayout = 2131231232;
    public static final int progress_circular = 2131231241;
    public static final int progress_horizontal = 2131231242;
    public static final int radio = 2131231247;
    public static final int rectangles = 2131231253;
    public static final int refresh = 2131231257;
    public static final int restart = 2131231258;
    public static final int reverse = 2131231261;
    public static final int reverseSawtooth = 2131231262;
    public static final int right = 2131231263;
    public static final int rightLeft = 2131231264;
    /**
     * rightLeft (2131231264) comes before right_icon (2131231266) for the same reason as listMode:
     * uppercase sorts before the underscore.
     */
    public static final int right_icon = 2131231266;
    public static final int right_side = 2131231267;
    public static final int right_tv = 2131231268;
    public static final int sawtooth = 2131231277;
    public static final int screen = 2131231279;
    public static final int scrollIndicatorDown = 2131231281;
    public static final int scrollIndicatorUp = 2131231282;
    public static final int scrollView = 2131231283;
    public static final int search_badge = 2131231285;
    public static final int search_bar = 2131231286;
    public static final int search_button = 2131231287;
    public static final int search_close_btn = 2131231288;
    public static final int search_edit_frame = 2131231289;
    public static final int search_go_btn = 2131231290;
    public static final int search_mag_icon = 2131231291;
    public static final int search_plate = 2131231292;
    /**
     * The ten search_ fields are consecutive, from 2131231285 to 2131231294, while the next field,
     * select_dialog_listview, jumps to 2131231300.
     */
    public static final int search_src_text = 2131231293;
    public static final int search_voice_btn = 2131231294;
    public static final int select_dialog_listview = 2131231300;
    public static final int shortcut = 2131231306;
    public static final int sin = 2131231310;
    public static final int software = 2131231320;
    public static final int spacer = 2131231321;
    public static final int spline = 2131231330;
    public static final int split_action_bar = 2131231331;
    public static final int spread = 2131231332;
    public static final int spread_inside = 2131231333;
    public static final int square = 2131231334;
    public static final int src_atop = 2131231335;
    public static final int src_in = 2131231336;
    public static final int src_over = 2131231337;
    public static final int standard = 2131231338;
    public static final int start = 2131231339;
    public static final int startHorizontal = 2131231340;
    public static final int startVertical = 2131231343;
    public static final int staticLayout = 2131231345;
    public static final int staticPostLayout = 2131231346;
    /**
     * This field (2131231347) comes after staticPostLayout (2131231346) because static and status
     * first differ at i versus u.
     */
    public static final int status_bar_latest_event_content = 2131231347;
    public static final int stop = 2131231348;
    public static final int submenuarrow = 2131231350;
    public static final int submit_area = 2131231351;
    public static final int tabMode = 2131231357;
    /**
     * The four tag_accessibility_ fields take 2131231360 to 2131231363, and
     * tag_screen_reader_focusable then jumps to 2131231367.
     */
    public static final int tag_accessibility_actions = 2131231360;
    public static final int tag_accessibility_clickable_spans = 2131231361;
    public static final int tag_accessibility_heading = 2131231362;
    public static final int tag_accessibility_pane_title = 2131231363;
    public static final int tag_screen_reader_focusable = 2131231367;
    public static final int tag_transition_group = 2131231369;
    public static final int tag_unhandled_key_event_manager = 2131231370;
    public static final int tag_unhandled_key_listeners = 2131231371;
    public static final int text = 2131231381;
    /**
     * Colors has its own text2 with 2131034371, so the two fields are told apart only by class
     * name. textSpacerNoButtons comes after this one because the digit 2 sorts before uppercase S.
     */
    public static final int text2 = 2131231383;
    public static final int textSpacerNoButtons = 2131231386;
    public static final int textSpacerNoTitle = 2131231387;
    public static final int time = 2131231401;
    /**
     * Layouts.title holds 2131427570, a different number from this one, so a bare title reference
     * must be checked for which class it reads. titleDividerNoCustom (2131231405) comes before
     * title_template (2131231410) because D sorts before the underscore.
     */
    public static final int title = 2131231402;
    public static final int titleDividerNoCustom = 2131231405;
    public static final int title_template = 2131231410;
    public static final int top = 2131231413;
    public static final int topPanel = 2131231419;
    public static final int triangle = 2131231430;
    public static final int tv1 = 2131231432;
    /**
     * tv1 (2131231432) comes before tv_prompt (2131231462) because the digit 1 sorts before the
     * underscore.
     */
    public static final int tv_prompt = 2131231462;
    public static final int txt_privacy = 2131231466;
    public static final int txt_privacy2 = 2131231467;
    public static final int txt_privacy3 = 2131231468;
    public static final int unchecked = 2131231473;
    public static final int uniform = 2131231474;
    public static final int up = 2131231479;
    /**
     * The four utv fields take 2131231482 to 2131231485 in the order Bottom, Left, Right, Top.
     */
    public static final int utvBottomIconView = 2131231482;
    public static final int utvLeftIconView = 2131231483;
    public static final int utvRightIconView = 2131231484;
    public static final int utvTopIconView = 2131231485;
    public static final int view_tree_lifecycle_owner = 2131231495;
    public static final int view_tree_view_model_store_owner = 2131231497;
    /**
     * visible (2131231499) comes before visible_removing_fragment_view_tag (2131231500) because it
     * is the shorter of two names sharing a prefix.
     */
    public static final int visible = 2131231499;
    public static final int visible_removing_fragment_view_tag = 2131231500;
    public static final int webview = 2131231504;
    public static final int wrap = 2131231508;
    /**
     * wrap_content at 2131231509 closes the class as its highest value, still below the lowest
     * Layouts value, 2131427344.
     */
    public static final int wrap_content = 2131231509;
}
