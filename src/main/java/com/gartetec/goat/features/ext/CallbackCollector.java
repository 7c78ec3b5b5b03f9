/*
 * Forwards every value a Kotlin flow emits to a one-argument callback and returns Unit at once, so
 * collection never suspends.
 */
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
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            // Any kind other than 0 casts the value to WxPayState first, so a value of another
            // type throws ClassCastException here.
            default:
                this.callback.invoke((WxPayState) obj);
                return Unit.INSTANCE;
        }
    }
}
