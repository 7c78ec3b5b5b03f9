package com.gartetec.goat.english;

/**
 * Style ids; the values must match the packaged resource table entries.
 */
public final class R$style {
    public static int Base_Theme_StudyEnglish = 2132017273;
    public static int BottomNavMenuItemWithoutEffect = 2132017441;
    public static int ThemeOverlay_Catalog_MaterialAlertDialog_FullWidthButtons = 2132017832;
    public static int Widget_Catalog_Button_TextButton_Dialog_FullWidth = 2132018012;

    private R$style() {
    }
}
