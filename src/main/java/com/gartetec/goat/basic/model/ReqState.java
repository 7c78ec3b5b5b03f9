/*
 * Three request states, Success, Error and Loading; getEntries returns a Kotlin EnumEntries list
 * built once from values().
 */
package com.gartetec.goat.basic.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReqState {
    Success,
    Error,
    Loading;

    private static final EnumEntries<ReqState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReqState> getEntries() {
        return entries;
    }
}
