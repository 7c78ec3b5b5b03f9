package com.gartetec.goat.english;

/**
 * Menu ids; the private constructor stops the class from being instantiated.
 */
public final class R$menu {
    public static int bottom_nav_menu = 2131689472;

    private R$menu() {
    }
}
