/*
 * Shares one IWXAPI, built by WxPayApiFactory.INSTANCE on the first api.getValue() call through
 * Kotlin's synchronized lazy.
 */
package com.gartetec.goat.english.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class WxPayApiHolder {
    public static final Lazy<IWXAPI> api = LazyKt.lazy(WxPayApiFactory.INSTANCE);
}
