package com.gartetec.goat.english;

/**
 * String ids; the class only holds ids, and its private constructor prevents instances.
 */
public final class R$string {
    public static int app_name = 2131951671;
    public static int app_name1 = 2131951672;
    public static int app_name2 = 2131951673;
    public static int dialog_privacy = 2131951704;
    public static int dialog_privacy_title = 2131951705;
    public static int navi_tab_title_home = 2131951889;
    public static int navi_tab_title_lesson = 2131951890;
    public static int navi_tab_title_mine = 2131951891;
    public static int navi_tab_title_ranking = 2131951892;

    private R$string() {
    }
}
