/*
 * Holds int resource identifiers grouped by resource kind in nested holder classes, so code can
 * name styles, strings, layouts, integers, view ids, drawables, dimensions, colors, booleans,
 * attributes and styleable arrays by constant. The styleable arrays list attribute ids, and their
 * companion index constants give each attribute's position in its array, so a typed attribute
 * value can be read by index. The outer class and every nested class have private constructors, so
 * none is instantiated. Every member is a static final constant, and no mutable state is shared.
 */
package android.arch.lifecycle.a;

/**
 * Outer container only: it declares no fields of its own, and its private constructor keeps
 * callers from creating instances.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Pairs attribute-id arrays with index constants. Each index is a position within its array.
     * For example, FontFamilyFont_font = 3 selects 2130968791, the value of attr.font, so a
     * typed-array read at that index returns the font attribute.
     */
    public static final class styleable {

        private styleable() {
        }

        /**
         * Six ids in ascending order, equal to attr.fontProviderAuthority through
         * attr.fontProviderQuery. This is why the FontFamily_ index constants below run from 0 to
         * 5 in that same order.
         */
        public static final int[] FontFamily = {2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798};
        /**
         * Entries at indexes 3, 4 and 5 equal attr.font, attr.fontStyle and attr.fontWeight.
         * Indexes 0 to 2 are named only by the FontFamilyFont_android_ constants.
         */
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130968791, 2130968799, 2130968800};
        public static final int FontFamilyFont_android_font = 0;
        /**
         * The value is 2 rather than 1 because the constants are listed by name, while the array
         * holds fontWeight at index 1 and fontStyle at index 2. Reordering the array means
         * updating these indexes together.
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        /**
         * These six indexes must stay in step with the FontFamily array. Inserting or reordering
         * an entry there would make a read at the old index return a different attribute.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }

    /**
     * Style ids referenced by name. The values are not consecutive, so no id should be computed
     * from another by adding an offset.
     */
    public static final class style {

        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131755263;
        public static final int TextAppearance_Compat_Notification_Info = 2131755264;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755266;
        public static final int TextAppearance_Compat_Notification_Time = 2131755269;
        public static final int TextAppearance_Compat_Notification_Title = 2131755271;
        public static final int Widget_Compat_NotificationActionContainer = 2131755393;
        public static final int Widget_Compat_NotificationActionText = 2131755394;
    }

    public static final class string {

        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131689778;
    }

    public static final class layout {

        private layout() {
        }

        public static final int notification_action = 2131427480;
        public static final int notification_action_tombstone = 2131427481;
        public static final int notification_template_custom_big = 2131427491;
        public static final int notification_template_icon_group = 2131427492;
        public static final int notification_template_part_chronometer = 2131427496;
        public static final int notification_template_part_time = 2131427497;
    }

    public static final class integer {

        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361802;
    }

    /**
     * View id constants. Each value here is distinct, so no two names refer to the same id. The
     * list is ordered by name, and the values also ascend in that order.
     */
    public static final class id {

        private id() {
        }

        public static final int action_container = 2131296272;
        public static final int action_divider = 2131296275;
        public static final int action_image = 2131296276;
        public static final int action_text = 2131296283;
        public static final int actions = 2131296284;
        public static final int async = 2131296312;
        public static final int blocking = 2131296319;
        public static final int chronometer = 2131296368;
        public static final int forever = 2131296434;
        public static final int icon = 2131296445;
        public static final int icon_group = 2131296446;
        public static final int info = 2131296495;
        public static final int italic = 2131296497;
        public static final int line1 = 2131296513;
        public static final int line3 = 2131296514;
        public static final int normal = 2131296587;
        public static final int notification_background = 2131296588;
        public static final int notification_main_column = 2131296596;
        public static final int notification_main_column_container = 2131296597;
        public static final int right_icon = 2131296642;
        public static final int right_side = 2131296643;
        public static final int text = 2131296721;
        public static final int text2 = 2131296722;
        public static final int time = 2131296731;
        public static final int title = 2131296733;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int notification_action_background = 2131231038;
        public static final int notification_bg = 2131231039;
        public static final int notification_bg_low = 2131231040;
        public static final int notification_bg_low_normal = 2131231041;
        public static final int notification_bg_low_pressed = 2131231042;
        public static final int notification_bg_normal = 2131231043;
        public static final int notification_bg_normal_pressed = 2131231044;
        public static final int notification_icon_background = 2131231047;
        public static final int notification_template_icon_bg = 2131231048;
        public static final int notification_template_icon_low_bg = 2131231049;
        public static final int notification_tile_bg = 2131231050;
        public static final int notify_panel_notification_icon_bg = 2131231053;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165262;
        public static final int compat_button_inset_vertical_material = 2131165263;
        public static final int compat_button_padding_horizontal_material = 2131165264;
        public static final int compat_button_padding_vertical_material = 2131165265;
        public static final int compat_control_corner_material = 2131165266;
        public static final int notification_action_icon_size = 2131165320;
        public static final int notification_action_text_size = 2131165321;
        public static final int notification_big_circle_margin = 2131165322;
        public static final int notification_content_margin_start = 2131165323;
        public static final int notification_large_icon_height = 2131165324;
        public static final int notification_large_icon_width = 2131165325;
        public static final int notification_main_column_padding_top = 2131165326;
        public static final int notification_media_narrow_margin = 2131165327;
        public static final int notification_right_icon_size = 2131165328;
        public static final int notification_right_side_padding_top = 2131165329;
        public static final int notification_small_icon_background_padding = 2131165330;
        public static final int notification_small_icon_size_as_large = 2131165331;
        public static final int notification_subtext_size = 2131165332;
        public static final int notification_top_pad = 2131165333;
        public static final int notification_top_pad_large_text = 2131165334;
    }

    public static final class color {

        private color() {
        }

        public static final int notification_action_color_filter = 2131099781;
        public static final int notification_icon_bg_color = 2131099782;
        public static final int ripple_material_light = 2131099809;
        public static final int secondary_text_default_material_light = 2131099813;
    }

    public static final class bool {

        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    /**
     * Attribute ids. The styleable arrays above repeat these numbers as literals rather than
     * referring to the constants, so changing a value here leaves the arrays unchanged unless they
     * are edited too.
     */
    public static final class attr {

        private attr() {
        }

        public static final int font = 2130968791;
        public static final int fontProviderAuthority = 2130968793;
        public static final int fontProviderCerts = 2130968794;
        public static final int fontProviderFetchStrategy = 2130968795;
        public static final int fontProviderFetchTimeout = 2130968796;
        public static final int fontProviderPackage = 2130968797;
        public static final int fontProviderQuery = 2130968798;
        public static final int fontStyle = 2130968799;
        public static final int fontWeight = 2130968800;
    }
}
