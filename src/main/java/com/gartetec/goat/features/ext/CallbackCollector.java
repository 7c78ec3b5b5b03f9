package com.gartetec.goat.features.ext;

import b2.l_2;

import com.gartetec.goat.global.WxPayState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import t1.g_2;

public final class CallbackCollector implements FlowCollector {
    public final int kind;
    public final l_2 callback;

    public CallbackCollector(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        g_2 unit = g_2.a;
        int currentKind = this.kind;
        l_2 currentCallback = this.callback;
        switch (currentKind) {
            case 0:
                currentCallback.invoke(obj);
                return unit;
            default:
                currentCallback.invoke((WxPayState) obj);
                return unit;
        }
    }
}
