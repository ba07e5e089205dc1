/*
 * Holds int identifiers for color entries as named constants in a final class that cannot be
 * instantiated, so code reads them as Colors.NAME and never creates an object. Each field is a
 * compile-time constant, so the compiler copies its value into every class that reads it, and a
 * changed number here reaches those classes only after they are recompiled. Across the whole
 * class, including the trailing block, the values rise in step with the names sorted by character
 * code, and no two fields share a value.
 */
package app.res;

public final class Colors {
    /**
     * The private constructor and the final class together leave the static fields as the only
     * usable members, and nothing in the class calls the constructor.
     */
    private Colors() {
    }

    /**
     * Every value here lies between 2131034119 and 2131034383, a band that no Drawables, Ids or
     * Layouts value enters, so a number in this band can only have come from this class.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034119;
    public static final int abc_background_cache_hint_selector_material_light = 2131034120;
    public static final int abc_btn_colored_borderless_text_material = 2131034121;
    public static final int abc_btn_colored_text_material = 2131034122;
    public static final int abc_color_highlight_material = 2131034123;
    public static final int abc_decor_view_status_guard = 2131034124;
    public static final int abc_decor_view_status_guard_light = 2131034125;
    public static final int abc_hint_foreground_material_dark = 2131034126;
    public static final int abc_hint_foreground_material_light = 2131034127;
    public static final int abc_primary_text_disable_only_material_dark = 2131034128;
    public static final int abc_primary_text_disable_only_material_light = 2131034129;
    public static final int abc_primary_text_material_dark = 2131034130;
    public static final int abc_primary_text_material_light = 2131034131;
    /**
     * A name that is a prefix of another sorts first, so abc_search_url_text takes 2131034132 and
     * its _normal, _pressed and _selected variants follow at 2131034133 to 2131034135.
     */
    public static final int abc_search_url_text = 2131034132;
    public static final int abc_search_url_text_normal = 2131034133;
    public static final int abc_search_url_text_pressed = 2131034134;
    public static final int abc_search_url_text_selected = 2131034135;
    public static final int abc_secondary_text_material_dark = 2131034136;
    public static final int abc_secondary_text_material_light = 2131034137;
    public static final int abc_tint_btn_checkable = 2131034138;
    public static final int abc_tint_default = 2131034139;
    public static final int abc_tint_edittext = 2131034140;
    public static final int abc_tint_seek_thumb = 2131034141;
    public static final int abc_tint_spinner = 2131034142;
    public static final int abc_tint_switch_track = 2131034143;
    public static final int accent_material_dark = 2131034144;
    public static final int accent_material_light = 2131034145;
    public static final int androidx_core_ripple_material_light = 2131034146;
    public static final int androidx_core_secondary_text_default_material_light = 2131034147;
    public static final int background_floating_material_dark = 2131034148;
    public static final int background_floating_material_light = 2131034149;
    public static final int background_material_dark = 2131034150;
    /**
     * The values are not consecutive: after background_material_light at 2131034151 this run
     * resumes at 2131034156, and only bg, black and blue from the final block fall between them,
     * so no ID may be computed by adding an offset to another.
     */
    public static final int background_material_light = 2131034151;


    public static final int bright_foreground_disabled_material_dark = 2131034156;
    public static final int bright_foreground_disabled_material_light = 2131034157;
    public static final int bright_foreground_inverse_material_dark = 2131034158;
    public static final int bright_foreground_inverse_material_light = 2131034159;
    public static final int bright_foreground_material_dark = 2131034160;
    public static final int bright_foreground_material_light = 2131034161;

    public static final int button_material_dark = 2131034166;
    public static final int button_material_light = 2131034167;
    public static final int cardview_dark_background = 2131034168;
    public static final int cardview_light_background = 2131034169;
    public static final int cardview_shadow_end_color = 2131034170;
    public static final int cardview_shadow_start_color = 2131034171;

    /**
     * colorPrimaryDark sorts between cardview_shadow_start_color (2131034171) and
     * dim_foreground_disabled_material_dark (2131034236), which matches its value of 2131034173.
     */
    public static final int colorPrimaryDark =
            2131034173;
    public static final int dim_foreground_disabled_material_dark = 2131034236;
    public static final int dim_foreground_disabled_material_light = 2131034237;
    public static final int dim_foreground_material_dark = 2131034238;
    public static final int dim_foreground_material_light = 2131034239;
    public static final int error_color_material_dark = 2131034240;
    public static final int error_color_material_light = 2131034241;
    public static final int foreground_material_dark = 2131034242;
    public static final int foreground_material_light = 2131034243;


    public static final int highlighted_text_material_dark = 2131034246;
    public static final int highlighted_text_material_light = 2131034247;


    public static final int material_blue_grey_800 = 2131034252;
    public static final int material_blue_grey_900 = 2131034253;
    public static final int material_blue_grey_950 = 2131034254;


    public static final int material_deep_teal_200 = 2131034256;
    public static final int material_deep_teal_500 = 2131034257;
    public static final int material_grey_100 = 2131034258;
    public static final int material_grey_300 = 2131034259;
    /**
     * Digit strings compare character by character, not as numbers, so material_grey_50 gets
     * 2131034260, after material_grey_300 (2131034259) and before material_grey_600 (2131034261).
     */
    public static final int material_grey_50 = 2131034260;
    public static final int material_grey_600 = 2131034261;
    public static final int material_grey_800 = 2131034262;
    public static final int material_grey_850 = 2131034263;
    public static final int material_grey_900 = 2131034264;
    public static final int notification_action_color_filter = 2131034337;
    public static final int notification_icon_bg_color = 2131034338;
    public static final int notification_material_background_media_default_color = 2131034339;
    public static final int primary_dark_material_dark = 2131034340;
    public static final int primary_dark_material_light = 2131034341;
    public static final int primary_material_dark = 2131034342;
    public static final int primary_material_light = 2131034343;
    public static final int primary_text_default_material_dark = 2131034344;
    public static final int primary_text_default_material_light = 2131034345;
    public static final int primary_text_disabled_material_dark = 2131034346;
    public static final int primary_text_disabled_material_light = 2131034347;
    public static final int purple_200 = 2131034348;
    public static final int purple_500 = 2131034349;
    public static final int purple_700 = 2131034350;


    public static final int ripple_material_dark = 2131034353;
    public static final int ripple_material_light = 2131034354;
    public static final int secondary_text_default_material_dark = 2131034355;
    public static final int secondary_text_default_material_light = 2131034356;
    public static final int secondary_text_disabled_material_dark = 2131034357;
    public static final int secondary_text_disabled_material_light = 2131034358;

    public static final int switch_thumb_disabled_material_dark = 2131034360;
    public static final int switch_thumb_disabled_material_light = 2131034361;
    public static final int switch_thumb_material_dark = 2131034362;
    public static final int switch_thumb_material_light = 2131034363;
    public static final int switch_thumb_normal_material_dark = 2131034364;
    public static final int switch_thumb_normal_material_light = 2131034365;
    public static final int teal_200 = 2131034366;
    public static final int teal_700 = 2131034367;


    /**
     * Digits sort before uppercase letters, so text1 to text3 in the final block (2131034370 to
     * 2131034372) come before textColorBlack at 2131034375.
     */
    public static final int textColorBlack = 2131034375;

    public static final int tooltip_background_dark = 2131034377;
    public static final int tooltip_background_light = 2131034378;


    /**
     * This block is out of order in the file but not in value. blue at 2131034155 sits between
     * background_material_light (2131034151) and bright_foreground_disabled_material_dark
     * (2131034156), just where its name falls by character order, and each field down to server_bg
     * follows the same rule.
     */
    public static final int blue = 2131034155;
    public static final int green = 2131034245;
    public static final int bg = 2131034152;
    public static final int white =
            2131034383;
    public static final int black = 2131034153;
    public static final int line = 2131034250;
    public static final int light_green = 2131034248;
    public static final int light_line = 2131034249;

    public static final int title_black = 2131034376;
    /**
     * Ids also declares a text2 field, with the different value 2131231383, so reading this one as
     * Colors.text2 keeps the two from being confused when both classes are imported.
     */
    public static final int text1 = 2131034370;
    public static final int text2 = 2131034371;
    public static final int text3 = 2131034372;
    public static final int transparent = 2131034379;

    /**
     * server_bg at 2131034359 sits between secondary_text_disabled_material_light (2131034358) and
     * switch_thumb_disabled_material_dark (2131034360).
     */
    public static final int server_bg = 2131034359;
}
