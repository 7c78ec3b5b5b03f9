package com.gartetec.goat.english;

/**
 * Colour ids; the values must match the packaged resource table.
 */
public final class R$color {
    public static int black = 2131099681;
    public static int white = 2131100574;

    private R$color() {
    }
}
