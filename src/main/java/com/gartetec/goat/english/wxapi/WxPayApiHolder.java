package com.gartetec.goat.english.wxapi;

import listener.ChoiceResultListener;

public abstract class WxPayApiHolder {
    /**
     * Assigned once during class initialization, then shared by every caller.
     */
    public static final ChoiceResultListener api = kotlin.a_2.b(WXPayApi$api$2.INSTANCE);
}
