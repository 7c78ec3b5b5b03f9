package com.gartetec.goat.english;

/**
 * View ids. main_container and navView also key the binding slot table, so renaming either means
 * updating that mapping.
 */
public final class R$id {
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

    private R$id() {
    }
}
