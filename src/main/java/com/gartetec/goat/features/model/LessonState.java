package com.gartetec.goat.features.model;

import kotlin.enums.a_2;

public enum LessonState {
    UnLock("unlock"),  //解锁
    Lock("lock"),  //等待解锁
    StudyDone("studyDone"); //已学完
    private final String state;

    private static final w1.a_2 entries = a_2.a(values());

    LessonState(String str) {
        this.state = str;
    }

    public static w1.a_2 getEntries() {
        return entries;
    }

    /**
     * Compare against this, not name(). StudyDone.name() is "StudyDone" but its state is
     * "studyDone".
     */
    public final String getState() {
        return this.state;
    }
}
