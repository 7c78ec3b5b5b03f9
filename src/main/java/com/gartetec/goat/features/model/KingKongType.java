/*
 * Enumerates four entry kinds (ability test, core words, poster share, contact teacher), each
 * tagged with an integer code from 1 to 4 that getType returns, listed in order by entries.
 */
package com.gartetec.goat.features.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KingKongType {
    ABILITY_TEST(1),   //能力测试
    CORE_WORD(2),   //核心词汇
    POSTER_SHARE(3),  //海报分享
    CONTACT_TEACHER(4);  //添加老师
    private final int type;
    private static final EnumEntries<KingKongType> entries = EnumEntriesKt.enumEntries(values());

    KingKongType(int type) {
        this.type = type;
    }

    public static EnumEntries<KingKongType> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
