/*
 * Shared Retrofit instance, built lazily the first time the property is read.
 */
package com.gartetec.goat.basic.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Retrofit;

public abstract class RetrofitHolder {
    public static final Lazy<Retrofit> retrofit = LazyKt.lazy(MRetrofitInitializer.INSTANCE);
}
