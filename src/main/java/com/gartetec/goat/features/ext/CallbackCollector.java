package com.gartetec.goat.features.ext;

import com.gartetec.goat.global.WxPayState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackCollector implements FlowCollector {
    public final int kind;
    public final Function1<Object, Unit> callback;

    public CallbackCollector(int kind, Function1<Object, Unit> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        Function1<Object, Unit> currentCallback = this.callback;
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
