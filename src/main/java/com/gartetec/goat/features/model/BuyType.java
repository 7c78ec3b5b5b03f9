/*
 * Enumerates purchase states, each carrying a fixed integer code from 1 to 5 that getState
 * returns, while entries exposes the five constants in declaration order as an EnumEntries.
 */
package com.gartetec.goat.features.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BuyType {
    BuyFreeExperience(1),      //免费前体验
    BuyFreeLimitedTime(2),    //免费限时体验
    BuyNormal(3),      //正常购买
    BuyComplete(4),     //已经购买
    BuyComingSoon(5);    //即将开课
    private final int state;
    private static final EnumEntries<BuyType> entries = EnumEntriesKt.enumEntries(values());
    BuyType(int state) {
        this.state = state;
    }

    public static EnumEntries<BuyType> getEntries() {
        return entries;
    }

    public final int getState() {
        return this.state;
    }
}
