/*
 * Holds a shared HTTP logging interceptor created on first access by a Kotlin lazy initializer.
 */
package com.gartetec.goat.basic.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LogInterceptorHolder {
    public static final Lazy<HttpLoggingInterceptor> logInterceptor = LazyKt.lazy(LogInterceptorInitializer.INSTANCE);
}
