package com.gartetec.goat.english;

/**
 * Attribute ids; the values must match the packaged resource table.
 */
public final class R$attr {
    public static int index = 2130969191;

    private R$attr() {
    }
}
