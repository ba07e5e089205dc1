/*
 * Keeps a flat table of named int identifiers that other code reads by field name, inside a final
 * class whose private constructor leaves it a namespace with no instances. Most fields carry their
 * value in the declaration and so are compile-time constants, which javac copies into each class
 * that uses them. The other fields are blank finals that get their values in the static block at
 * the end, and callers read those from this class at run time. Down the declaration list the names
 * run in character-code order and the values rise with them, so no two fields share a value,
 * though the steps between neighbours are uneven.
 */
package app.drawables;

/**
 * Only static fields live here, so callers write ViewIds.name and never hold an object. Reading a
 * field that carries its value in its declaration does not start class initialization, because the
 * compiler has already copied the number into the caller. The first read of a field set in the
 * static block does start it, and that block runs once before the read returns.
 */
public final class ViewIds {
    /**
     * Names sort by character code, which puts every capital-first name ahead of the lowercase
     * ones: BOTTOM_END 2131230721, BaseQuickAdapter_databinding_support 2131230723 and TOP_START
     * 2131230741 all come before accelerate 2131230743. BOTTOM_START precedes BaseQuickAdapter
     * because 'O' (79) is below 'a' (97). A new field keeps the rising order only if its value
     * falls strictly between the values of its sorted neighbours.
     */
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    /**
     * These four hold consecutive values, 2131230723 through 2131230726, but the next field,
     * NO_DEBUG, jumps to 2131230734. Jumps like this occur all through the table, so no value can
     * be worked out from another by adding an offset; each one has to be looked up by name.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131230723;
    public static final int BaseQuickAdapter_dragging_support = 2131230724;
    public static final int BaseQuickAdapter_swiping_support = 2131230725;
    public static final int BaseQuickAdapter_viewholder_support = 2131230726;
    public static final int NO_DEBUG = 2131230734;
    public static final int SHOW_ALL = 2131230736;
    public static final int SHOW_PATH = 2131230737;
    public static final int SHOW_PROGRESS = 2131230738;
    public static final int TOP_END = 2131230740;
    public static final int TOP_START = 2131230741;
    public static final int accelerate = 2131230743;
    public static final int accessibility_action_clickable_span = 2131230744;
    /**
     * The 32 fields from _0 to _31 are ordered by the characters of their names, not by the number
     * they end in. So _1 (2131230746) is followed by _10 (2131230747), and _2 sits after _19 at
     * 2131230757. Reaching action n by adding n to the value of _0 lands on the wrong field:
     * 2131230745 + 2 is 2131230747, which is _10.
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
    public static final int accessibility_custom_action_4 = 2131230771;
    public static final int accessibility_custom_action_5 = 2131230772;
    public static final int accessibility_custom_action_6 = 2131230773;
    public static final int accessibility_custom_action_7 = 2131230774;
    public static final int accessibility_custom_action_8 = 2131230775;
    public static final int accessibility_custom_action_9 = 2131230776;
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
    public static final int ad = 2131230797;
    public static final int ad_notification_view = 2131230798;
    public static final int add = 2131230799;
    public static final int agree = 2131230802;
    public static final int alertTitle = 2131230803;
    public static final int aligned = 2131230804;
    public static final int animateToEnd = 2131230807;
    public static final int animateToStart = 2131230808;
    public static final int asConfigured = 2131230817;
    public static final int async = 2131230818;
    public static final int auto = 2131230820;
    public static final int autoComplete = 2131230821;
    public static final int autoCompleteToEnd = 2131230822;
    public static final int autoCompleteToStart = 2131230823;
    public static final int automatic = 2131230824;
    public static final int background = 2131230827;
    public static final int barrier = 2131230828;
    public static final int baseline = 2131230829;
    public static final int blocking = 2131230833;
    public static final int body = 2131230836;
    public static final int bottom = 2131230837;
    public static final int bounce = 2131230839;
    public static final int browser_actions_header_text = 2131230841;
    public static final int browser_actions_menu_item_icon = 2131230842;
    public static final int browser_actions_menu_item_text = 2131230843;
    public static final int browser_actions_menu_items = 2131230844;
    public static final int browser_actions_menu_view = 2131230845;
    /**
     * This is the first blank final. With no value here it is not a constant variable, so javac
     * reads it from this class instead of copying it into callers. It gets 2131230846 in the
     * static block, which still places it between browser_actions_menu_view 2131230845 and
     * btn_back 2131230849. Switch case labels and annotation values need constant expressions, so
     * only fields initialized in their declaration, like its neighbours, can appear there.
     */
    public static final int btConnect;
    public static final int btn_back = 2131230849;
    public static final int buttonPanel = 2131230851;
    public static final int buy;
    public static final int cancel = 2131230858;
    public static final int cancel_action = 2131230859;
    public static final int cancel_button = 2131230860;
    public static final int center;
    public static final int chain = 2131230866;
    public static final int check;
    public static final int checkbox = 2131230871;
    public static final int checked = 2131230872;
    public static final int chip = 2131230873;
    public static final int chip1 = 2131230874;
    public static final int chip2 = 2131230875;
    public static final int chip3 = 2131230876;
    public static final int chip_group = 2131230877;
    public static final int chronometer = 2131230878;
    /**
     * circle (2131230879) and circle_center (2131230880) differ by one, though circle is assigned
     * in the static block and circle_center in its declaration. Both kinds share one rising
     * sequence, so moving a field from one form to the other leaves its value and its position
     * unchanged.
     */
    public static final int circle;
    public static final int circle_center = 2131230880;
    public static final int clear_text = 2131230887;
    public static final int clockwise = 2131230890;
    public static final int closeIv = 2131230892;
    public static final int commLayout;
    public static final int confirm_button = 2131230907;
    public static final int constraintLayout;
    public static final int container = 2131230911;
    public static final int content = 2131230913;
    public static final int contentPanel = 2131230914;
    public static final int contiguous = 2131230915;
    public static final int coordinator = 2131230919;
    public static final int cos = 2131230920;
    public static final int counterclockwise = 2131230921;
    public static final int cta = 2131230923;
    public static final int custom = 2131230924;
    public static final int customPanel = 2131230925;
    public static final int cut = 2131230926;
    public static final int date_picker_actions = 2131230927;
    public static final int decelerate = 2131230928;
    public static final int decelerateAndComplete = 2131230929;
    public static final int decor_content_parent = 2131230930;
    public static final int default_activity_button = 2131230931;
    public static final int delay;
    public static final int deltaRelative = 2131230933;
    public static final int desc;
    public static final int design_bottom_sheet = 2131230938;
    public static final int design_menu_item_action_area = 2131230939;
    public static final int design_menu_item_action_area_stub = 2131230940;
    public static final int design_menu_item_text = 2131230941;
    public static final int design_navigation_view = 2131230942;
    public static final int dialog_button = 2131230945;
    public static final int disjoint = 2131230951;
    public static final int dragDown = 2131230955;
    public static final int dragEnd = 2131230956;
    public static final int dragLeft = 2131230957;
    public static final int dragRight = 2131230958;
    public static final int dragStart = 2131230959;
    public static final int dragUp = 2131230960;
    public static final int dropdown_menu = 2131230963;
    public static final int during;
    public static final int easeIn = 2131230965;
    public static final int easeInOut = 2131230966;
    public static final int easeOut = 2131230967;
    public static final int edit_query = 2131230968;
    public static final int elastic = 2131230969;
    public static final int end = 2131230972;
    public static final int endToStart = 2131230973;
    public static final int end_padder = 2131230974;
    public static final int eula;
    public static final int expand_activities_button = 2131230983;
    public static final int expanded_menu = 2131230984;
    public static final int fade = 2131230985;
    public static final int fill = 2131230986;
    public static final int filled = 2131230992;
    public static final int fixed = 2131231004;
    public static final int flip = 2131231005;
    public static final int floating = 2131231006;
    public static final int forever = 2131231007;
    public static final int fragment_container_view_tag = 2131231009;
    public static final int ghost_view = 2131231015;
    public static final int ghost_view_holder = 2131231016;
    public static final int glide_custom_view_target_tag = 2131231017;
    public static final int gone = 2131231018;
    public static final int google_native_view = 2131231019;
    public static final int group_divider = 2131231022;
    public static final int guideline = 2131231026;
    public static final int hardware = 2131231028;
    public static final int header_title = 2131231029;
    public static final int headline = 2131231030;
    public static final int home = 2131231033;
    public static final int honorRequest = 2131231035;
    /**
     * Blank finals and initialized constants interleave here: icon gets 2131231036 and icon_back
     * 2131231040 in the static block, while icon_group carries 2131231041 directly. At run time
     * all three are plain ints that compare the same way. The difference shows only at compile
     * time, where icon_group is inlined into callers and the other two are read from this class.
     */
    public static final int icon;
    public static final int icon_back;
    public static final int icon_group = 2131231041;
    public static final int ignore = 2131231043;
    public static final int ignoreRequest = 2131231044;
    public static final int image = 2131231045;
    public static final int image_icon;
    public static final int immersion_fits_layout_overlap = 2131231048;
    public static final int immersion_navigation_bar_view = 2131231049;
    public static final int immersion_status_bar_view = 2131231050;
    public static final int info = 2131231051;
    public static final int invisible = 2131231053;
    public static final int inward = 2131231054;
    public static final int italic = 2131231056;
    public static final int item;
    public static final int item_touch_helper_previous_elevation = 2131231058;
    /**
     * iv 2131231059, iv2 2131231061 and iv3 2131231062 are not evenly spaced. Stepping by one from
     * iv reaches 2131231060, which no field in this table holds.
     */
    public static final int iv;
    public static final int iv2;
    public static final int iv3;
    public static final int jumpToEnd = 2131231080;
    public static final int jumpToStart = 2131231081;
    public static final int labelGroup = 2131231083;
    public static final int labeled = 2131231084;
    public static final int largeLabel = 2131231087;
    public static final int layout;
    public static final int layoutView;
    public static final int left = 2131231094;
    public static final int leftToRight = 2131231095;
    public static final int left_back;
    public static final int line1 = 2131231098;
    public static final int line3 = 2131231099;
    public static final int linear = 2131231100;
    public static final int listMode = 2131231101;
    public static final int list_item = 2131231102;
    public static final int load_more_load_complete_view = 2131231103;
    public static final int load_more_load_end_view = 2131231104;
    public static final int load_more_load_fail_view = 2131231105;
    public static final int load_more_loading_view = 2131231106;
    public static final int loading_progress = 2131231108;
    public static final int loading_text = 2131231109;
    public static final int lottie_layer_name = 2131231113;
    public static final int masked = 2131231114;
    public static final int material_clock_display = 2131231115;
    public static final int material_clock_face = 2131231116;
    public static final int material_clock_hand = 2131231117;
    public static final int material_clock_period_am_button = 2131231118;
    public static final int material_clock_period_pm_button = 2131231119;
    public static final int material_clock_period_toggle = 2131231120;
    public static final int material_hour_text_input = 2131231121;
    public static final int material_hour_tv = 2131231122;
    public static final int material_label = 2131231123;
    public static final int material_minute_text_input = 2131231124;
    public static final int material_minute_tv = 2131231125;
    public static final int material_textinput_timepicker = 2131231126;
    public static final int material_timepicker_cancel_button = 2131231127;
    public static final int material_timepicker_container = 2131231128;
    public static final int material_timepicker_edit_text = 2131231129;
    public static final int material_timepicker_mode_button = 2131231130;
    public static final int material_timepicker_ok_button = 2131231131;
    public static final int material_timepicker_view = 2131231132;
    public static final int material_value_index = 2131231133;
    public static final int media_actions = 2131231134;
    public static final int media_view = 2131231135;
    public static final int message = 2131231137;
    public static final int middle = 2131231139;
    public static final int mini = 2131231140;
    /**
     * month through monthUnit take 2131231142 to 2131231145. month_grid and the month_navigation
     * fields take 2131231146 to 2131231150 before month_price at 2131231151, because the
     * underscore sorts after capital letters and digits but before lowercase letters.
     */
    public static final int month;
    public static final int monthLayout;
    public static final int monthOnePrice;
    public static final int monthUnit;
    public static final int month_grid = 2131231146;
    public static final int month_navigation_bar = 2131231147;
    public static final int month_navigation_fragment_toggle = 2131231148;
    public static final int month_navigation_next = 2131231149;
    public static final int month_navigation_previous = 2131231150;
    public static final int month_price;
    public static final int month_title = 2131231152;
    public static final int motion_base = 2131231153;
    public static final int mtrl_anchor_parent = 2131231154;
    public static final int mtrl_calendar_day_selector_frame = 2131231155;
    public static final int mtrl_calendar_days_of_week = 2131231156;
    public static final int mtrl_calendar_frame = 2131231157;
    public static final int mtrl_calendar_main_pane = 2131231158;
    public static final int mtrl_calendar_months = 2131231159;
    public static final int mtrl_calendar_selection_frame = 2131231160;
    public static final int mtrl_calendar_text_input_frame = 2131231161;
    public static final int mtrl_calendar_year_selector_frame = 2131231162;
    public static final int mtrl_card_checked_layer_id = 2131231163;
    public static final int mtrl_child_content_container = 2131231164;
    public static final int mtrl_internal_children_alpha_tag = 2131231165;
    public static final int mtrl_motion_snapshot_view = 2131231166;
    public static final int mtrl_picker_fullscreen = 2131231167;
    public static final int mtrl_picker_header = 2131231168;
    public static final int mtrl_picker_header_selection_text = 2131231169;
    public static final int mtrl_picker_header_title_and_selection = 2131231170;
    public static final int mtrl_picker_header_toggle = 2131231171;
    public static final int mtrl_picker_text_input_date = 2131231172;
    public static final int mtrl_picker_text_input_range_end = 2131231173;
    public static final int mtrl_picker_text_input_range_start = 2131231174;
    public static final int mtrl_picker_title_text = 2131231175;
    public static final int mtrl_view_tag_bottom_padding = 2131231176;
    public static final int multiply = 2131231177;
    public static final int nativeView;
    public static final int native_ad_container = 2131231180;
    public static final int native_ad_small_view = 2131231181;
    public static final int navigation_header_container = 2131231182;
    public static final int none = 2131231188;
    public static final int normal = 2131231189;
    public static final int notification_background = 2131231196;
    public static final int notification_main_column = 2131231197;
    public static final int notification_main_column_container = 2131231198;
    public static final int off = 2131231201;
    public static final int on = 2131231203;
    public static final int outline = 2131231207;
    public static final int outward = 2131231208;
    public static final int packed = 2131231211;
    public static final int parallax = 2131231214;
    public static final int parent = 2131231215;
    public static final int parentPanel = 2131231216;
    public static final int parentRelative = 2131231217;
    public static final int parent_matrix = 2131231218;
    public static final int password_toggle = 2131231219;
    public static final int path = 2131231220;
    public static final int pathRelative = 2131231221;
    public static final int percent = 2131231223;
    public static final int pin = 2131231226;
    public static final int ping;
    public static final int position = 2131231231;
    public static final int postLayout = 2131231232;
    /**
     * pr is assigned 2131231236, between postLayout 2131231232 and primary 2131231238. A name
     * sorts before any longer name that starts with it, which puts pr ahead of primary and
     * progress (2131231239) ahead of progress_circular (2131231241).
     */
    public static final int pr;
    public static final int primary = 2131231238;
    public static final int progress;
    public static final int progress_circular = 2131231241;
    public static final int progress_horizontal = 2131231242;
    public static final int radio = 2131231247;
    public static final int rating_bar = 2131231248;
    public static final int rectangles = 2131231253;
    public static final int recyclerView;
    public static final int refresh = 2131231257;
    public static final int restart = 2131231258;
    public static final int restore;
    public static final int reverse = 2131231261;
    public static final int reverseSawtooth = 2131231262;
    public static final int right = 2131231263;
    public static final int rightLeft = 2131231264;
    public static final int rightToLeft = 2131231265;
    public static final int right_icon = 2131231266;
    public static final int right_side = 2131231267;
    public static final int right_tv = 2131231268;
    public static final int rl;
    public static final int rlLayout;
    public static final int rounded = 2131231271;
    public static final int row_index_key = 2131231272;
    public static final int row_two = 2131231273;
    public static final int save_non_transition_alpha = 2131231275;
    public static final int save_overlay_view = 2131231276;
    public static final int sawtooth = 2131231277;
    public static final int scale = 2131231278;
    public static final int screen = 2131231279;
    public static final int scrollIndicatorDown = 2131231281;
    public static final int scrollIndicatorUp = 2131231282;
    public static final int scrollView = 2131231283;
    public static final int scrollable = 2131231284;
    public static final int search_badge = 2131231285;
    public static final int search_bar = 2131231286;
    public static final int search_button = 2131231287;
    public static final int search_close_btn = 2131231288;
    public static final int search_edit_frame = 2131231289;
    public static final int search_go_btn = 2131231290;
    public static final int search_mag_icon = 2131231291;
    public static final int search_plate = 2131231292;
    public static final int search_src_text = 2131231293;
    public static final int search_voice_btn = 2131231294;
    public static final int secondary = 2131231298;
    public static final int select_dialog_listview = 2131231300;
    public static final int selected = 2131231301;
    public static final int selection_type = 2131231302;
    public static final int shortcut = 2131231306;
    public static final int sin = 2131231310;
    public static final int slide = 2131231313;
    public static final int smallLabel = 2131231315;
    public static final int snackbar_action = 2131231316;
    public static final int snackbar_text = 2131231317;
    public static final int software = 2131231320;
    public static final int spacer = 2131231321;
    public static final int special_effects_controller_view_tag = 2131231322;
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
    public static final int startToEnd = 2131231342;
    public static final int startVertical = 2131231343;
    /**
     * state takes 2131231344, and its neighbours startVertical 2131231343 and staticLayout
     * 2131231345 are one step away on each side. There is no value left between them, so a new
     * name sorting next to state could not be added without breaking the rising order.
     */
    public static final int state;
    public static final int staticLayout = 2131231345;
    public static final int staticPostLayout = 2131231346;
    public static final int status_bar_latest_event_content = 2131231347;
    public static final int stop = 2131231348;
    public static final int stretch = 2131231349;
    public static final int submenuarrow = 2131231350;
    public static final int submit_area = 2131231351;
    public static final int swipeLayout;
    public static final int tabLayout;
    public static final int tabMode = 2131231357;
    public static final int tag_accessibility_actions = 2131231360;
    public static final int tag_accessibility_clickable_spans = 2131231361;
    public static final int tag_accessibility_heading = 2131231362;
    public static final int tag_accessibility_pane_title = 2131231363;
    public static final int tag_on_apply_window_listener = 2131231364;
    public static final int tag_on_receive_content_listener = 2131231365;
    public static final int tag_on_receive_content_mime_types = 2131231366;
    public static final int tag_screen_reader_focusable = 2131231367;
    public static final int tag_state_description = 2131231368;
    public static final int tag_transition_group = 2131231369;
    public static final int tag_unhandled_key_event_manager = 2131231370;
    public static final int tag_unhandled_key_listeners = 2131231371;
    public static final int tag_window_insets_animation_callback = 2131231372;
    public static final int template = 2131231374;
    public static final int templateSmall = 2131231375;
    public static final int templateSmall2 = 2131231376;
    public static final int test_checkbox_android_button_tint = 2131231377;
    public static final int test_checkbox_app_button_tint = 2131231378;
    public static final int test_radiobutton_android_button_tint = 2131231379;
    public static final int test_radiobutton_app_button_tint = 2131231380;
    /**
     * text 2131231381 and text2 2131231383 are two apart. textView, assigned 2131231390 in the
     * static block, sorts between textSpacerNoTitle 2131231387 and text_input_end_icon 2131231392
     * because 'V' is below '_'. textinput_counter at 2131231395 follows all the text_input fields
     * because lowercase 'i' is above '_'.
     */
    public static final int text = 2131231381;
    public static final int text2 = 2131231383;
    public static final int textSpacerNoButtons = 2131231386;
    public static final int textSpacerNoTitle = 2131231387;
    public static final int textView;
    public static final int text_input_end_icon = 2131231392;
    public static final int text_input_error_icon = 2131231393;
    public static final int text_input_start_icon = 2131231394;
    public static final int textinput_counter = 2131231395;
    public static final int textinput_error = 2131231396;
    public static final int textinput_helper_text = 2131231397;
    public static final int textinput_placeholder = 2131231398;
    public static final int textinput_prefix_text = 2131231399;
    public static final int textinput_suffix_text = 2131231400;
    public static final int time = 2131231401;
    /**
     * title 2131231402, titleDividerNoCustom 2131231405 and title_delay 2131231407 show the same
     * order: the bare prefix first, then the capital letter, then the underscore. The three title_
     * fields set in the static block fill 2131231407 to 2131231409, just before title_template at
     * 2131231410, which is initialized in its declaration.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131231405;
    public static final int title_delay;
    public static final int title_duration;
    public static final int title_server;
    public static final int title_template = 2131231410;
    public static final int top = 2131231413;
    public static final int topPanel = 2131231419;
    public static final int topPrice;
    public static final int touch_outside = 2131231422;
    public static final int transition_current_scene = 2131231425;
    public static final int transition_layout_save = 2131231426;
    public static final int transition_position = 2131231427;
    public static final int transition_scene_layoutid_cache = 2131231428;
    public static final int transition_transform = 2131231429;
    public static final int triangle = 2131231430;
    /**
     * tv1 is 2131231432 and tv2 is 2131231433, then tv4 through tv6 run from 2131231435 to
     * 2131231437, and no field holds 2131231434. tvName at 2131231443 follows the digits because
     * digits sort below capitals, and tv_prompt at 2131231462 follows tvName because '_' is above
     * 'N'.
     */
    public static final int tv1;
    public static final int tv2;
    public static final int tv4;
    public static final int tv5;
    public static final int tv6;
    public static final int tvName;
    public static final int tv_prompt = 2131231462;
    public static final int txt_privacy = 2131231466;
    public static final int txt_privacy2 = 2131231467;
    public static final int txt_privacy3 = 2131231468;
    public static final int unchecked = 2131231473;
    public static final int uniform = 2131231474;
    public static final int unlabeled = 2131231478;
    public static final int up = 2131231479;
    public static final int utvBottomIconView = 2131231482;
    public static final int utvLeftIconView = 2131231483;
    public static final int utvRightIconView = 2131231484;
    public static final int utvTopIconView = 2131231485;
    public static final int viewPager;
    public static final int view_offset_helper = 2131231494;
    public static final int view_tree_lifecycle_owner = 2131231495;
    public static final int view_tree_saved_state_registry_owner = 2131231496;
    public static final int view_tree_view_model_store_owner = 2131231497;
    public static final int vip;
    public static final int visible = 2131231499;
    public static final int visible_removing_fragment_view_tag = 2131231500;
    public static final int vpnList;
    public static final int webview = 2131231504;
    public static final int withinBounds = 2131231507;
    public static final int wrap = 2131231508;
    public static final int wrap_content = 2131231509;
    /**
     * year, yearLayout, yearOnePrice, yearUnit and year_price use 2131231513 to 2131231517 with no
     * gaps. The matching month fields are split by five other fields, so a month value and its
     * year counterpart do not differ by one fixed amount.
     */
    public static final int year;
    public static final int yearLayout;
    public static final int yearOnePrice;
    public static final int yearUnit;
    public static final int year_price;
    /**
     * This is the last field and holds the largest value. The table spans 2131230721 to
     * 2131231518, a spread of 797, and every value is positive and below Integer.MAX_VALUE
     * (2147483647). No field equals 0 or -1, so neither can be mistaken for an entry here.
     */
    public static final int zero_corner_chip = 2131231518;

    static {
        // Assigns every blank final declared above, each exactly once; javac rejects the class if
        // one is left unassigned or assigned twice. No assignment reads another field, so the
        // order of these lines does not affect the result. Until this block runs the fields hold
        // the int default 0, which only code running during this class's own initialization could
        // observe, and nothing in the class does.
        btConnect = 2131230846;
        buy = 2131230852;
        center = 2131230861;
        check = 2131230869;
        circle = 2131230879;
        commLayout = 2131230904;
        constraintLayout = 2131230910;
        delay = 2131230932;
        desc = 2131230935;
        during = 2131230964;
        eula = 2131230980;
        icon = 2131231036;
        icon_back = 2131231040;
        image_icon = 2131231047;
        item = 2131231057;
        iv = 2131231059;
        iv2 = 2131231061;
        iv3 = 2131231062;
        layout = 2131231089;
        layoutView = 2131231093;
        left_back = 2131231096;
        month = 2131231142;
        monthLayout = 2131231143;
        monthOnePrice = 2131231144;
        monthUnit = 2131231145;
        month_price = 2131231151;
        nativeView = 2131231179;
        ping = 2131231227;
        pr = 2131231236;
        progress = 2131231239;
        recyclerView = 2131231256;
        restore = 2131231259;
        rl = 2131231269;
        rlLayout = 2131231270;
        state = 2131231344;
        swipeLayout = 2131231355;
        tabLayout = 2131231356;
        textView = 2131231390;
        title = 2131231402;
        title_delay = 2131231407;
        title_duration = 2131231408;
        title_server = 2131231409;
        topPrice = 2131231420;
        tv1 = 2131231432;
        tv2 = 2131231433;
        tv4 = 2131231435;
        tv5 = 2131231436;
        tv6 = 2131231437;
        tvName = 2131231443;
        viewPager = 2131231493;
        vip = 2131231498;
        vpnList = 2131231502;
        year = 2131231513;
        yearLayout = 2131231514;
        yearOnePrice = 2131231515;
        yearUnit = 2131231516;
        // year_price, at 2131231517, is the highest value set in this block. The only field above
        // it, zero_corner_chip at 2131231518, is initialized in its declaration.
        year_price = 2131231517;
    }

    /**
     * Because the constructor is private, no code outside this class can call new ViewIds().
     * Together with final and the all-static body, this leaves the class usable only through its
     * field names.
     */
    private ViewIds() {
    }
}
