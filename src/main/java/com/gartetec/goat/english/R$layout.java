package com.gartetec.goat.english;

/**
 * activity_main is the key that DataBinderMapperImpl.layoutIds uses to choose a binding.
 */
public final class R$layout {
    public static int activity_main = 2131558436;
    public static int activity_splash = 2131558442;
    public static int fragment_dashboard = 2131558492;
    public static int fragment_notifications = 2131558503;
    public static int layout_dialog_privacy = 2131558523;

    private R$layout() {
    }
}
