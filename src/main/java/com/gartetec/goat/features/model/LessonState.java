/*
 * Lesson progress states, each mapped to the string code that getState returns (unlock, lock or
 * studyDone), with entries listing all three constants in declaration order.
 */
package com.gartetec.goat.features.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LessonState {
    UnLock("unlock"),  //解锁
    Lock("lock"),  //等待解锁
    StudyDone("studyDone"); //已学完
    private final String state;

    private static final EnumEntries<LessonState> entries = EnumEntriesKt.enumEntries(values());

    LessonState(String state) {
        this.state = state;
    }

    public static EnumEntries<LessonState> getEntries() {
        return entries;
    }

    public final String getState() {
        return this.state;
    }
}
