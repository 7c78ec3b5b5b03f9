package com.gartetec.goat.english;

/**
 * XML resource ids; the values must match the packaged resource table.
 */
public final class R$xml {
    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;

    private R$xml() {
    }
}
