package com.gartetec.goat.english;

/**
 * Drawable ids. The fields are non-final, so callers read each value at runtime instead of having
 * it inlined as a constant.
 */
public final class R$drawable {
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

    private R$drawable() {
    }
}
