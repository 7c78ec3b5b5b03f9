package com.gartetec.goat.basic.network;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LogInterceptorHolder {
    /**
     * Built on first access by Kotlin lazy, which is thread-safe by default; the instance is then
     * shared.
     */
    public static final Lazy logInterceptor = LazyKt.lazy(RetrofitUtilKt$logInterceptor$2.INSTANCE);
}
