package com.gartetec.goat.english;

public final class R {
    private R() {
    }

    /**
     * Attribute ids; the values must match the packaged resource table.
     */
    public static final class attr {
        public static int index = 2130969191;

        private attr() {
        }
    }

    /**
     * Colour ids; the values must match the packaged resource table.
     */
    public static final class color {
        public static int black = 2131099681;
        public static int white = 2131100574;

        private color() {
        }
    }

    /**
     * Drawable ids. The fields are non-final, so callers read each value at runtime instead of having
     * it inlined as a constant.
     */
    public static final class drawable {
        public static int ic_dashboard_black_24dp = 2131230990;
        public static int ic_launcher_background = 2131230992;
        public static int ic_launcher_foreground = 2131230993;
        public static int ic_notifications_black_24dp = 2131231001;
        public static int icon_home_24dp = 2131231010;
        public static int icon_lesson_24dp = 2131231011;
        public static int icon_mine_24dp = 2131231015;
        public static int icon_sort_24dp = 2131231023;
        public static int selector_index = 2131231123;
        public static int selector_lesson = 2131231124;
        public static int selector_mine = 2131231127;
        public static int selector_no_feedback = 2131231128;
        public static int selector_ranking = 2131231129;

        private drawable() {
        }
    }

    /**
     * View ids. main_container and navView also key the binding slot table, so renaming either means
     * updating that mapping.
     */
    public static final class id {
        public static int iv_splash_icon = 2131362189;
        public static int main = 2131362230;
        public static int main_container = 2131362231;
        public static int navView = 2131362297;
        public static int navigation_home = 2131362307;
        public static int navigation_lesson = 2131362308;
        public static int navigation_mine = 2131362309;
        public static int navigation_ranking = 2131362310;
        public static int text_dashboard = 2131362509;
        public static int text_notifications = 2131362513;
        public static int tv_privacy = 2131362576;

        private id() {
        }
    }

    /**
     * activity_main is the key that DataBinderMapperImpl.layoutIds uses to choose a binding.
     */
    public static final class layout {
        public static int activity_main = 2131558436;
        public static int activity_splash = 2131558442;
        public static int fragment_dashboard = 2131558492;
        public static int fragment_notifications = 2131558503;
        public static int layout_dialog_privacy = 2131558523;

        private layout() {
        }
    }

    /**
     * Menu ids; the private constructor stops the class from being instantiated.
     */
    public static final class menu {
        public static int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    /**
     * Each icon name comes in a selected and an unselected form, kept as separate ids.
     */
    public static final class mipmap {
        public static int icon_slpash = 2131755029;
        public static int index_no_selected = 2131755037;
        public static int index_selected = 2131755038;
        public static int lesson_no_selected = 2131755039;
        public static int lesson_selected = 2131755040;
        public static int mine_no_select = 2131755045;
        public static int mine_select = 2131755046;
        public static int ranking_no_selected = 2131755048;
        public static int ranking_selected = 2131755049;

        private mipmap() {
        }
    }

    /**
     * String ids; the class only holds ids, and its private constructor prevents instances.
     */
    public static final class string {
        public static int app_name = 2131951671;
        public static int app_name1 = 2131951672;
        public static int app_name2 = 2131951673;
        public static int dialog_privacy = 2131951704;
        public static int dialog_privacy_title = 2131951705;
        public static int navi_tab_title_home = 2131951889;
        public static int navi_tab_title_lesson = 2131951890;
        public static int navi_tab_title_mine = 2131951891;
        public static int navi_tab_title_ranking = 2131951892;

        private string() {
        }
    }

    /**
     * Style ids; the values must match the packaged resource table entries.
     */
    public static final class style {
        public static int Base_Theme_StudyEnglish = 2132017273;
        public static int BottomNavMenuItemWithoutEffect = 2132017441;
        public static int ThemeOverlay_Catalog_MaterialAlertDialog_FullWidthButtons = 2132017832;
        public static int Widget_Catalog_Button_TextButton_Dialog_FullWidth = 2132018012;

        private style() {
        }
    }

    /**
     * XML resource ids; the values must match the packaged resource table.
     */
    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

}
