package com.gartetec.goat.english;

/**
 * Each icon name comes in a selected and an unselected form, kept as separate ids.
 */
public final class R$mipmap {
    public static int icon_slpash = 2131755029;
    public static int index_no_selected = 2131755037;
    public static int index_selected = 2131755038;
    public static int lesson_no_selected = 2131755039;
    public static int lesson_selected = 2131755040;
    public static int mine_no_select = 2131755045;
    public static int mine_select = 2131755046;
    public static int ranking_no_selected = 2131755048;
    public static int ranking_selected = 2131755049;

    private R$mipmap() {
    }
}
