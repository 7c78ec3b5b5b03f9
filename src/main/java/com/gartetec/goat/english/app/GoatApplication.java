/*
 * Application entry that on process start publishes itself as the global context, sets a channel
 * name on the shared view model, then initializes MMKV storage and the SDKs.
 */
package com.gartetec.goat.english.app;

import android.support.multidex.MultiDexApplication;

import app.sdk.SdkInitializer;

import com.gartetec.goat.global.AppGlobalContext;
import com.tencent.mmkv.MMKV;

public final class GoatApplication extends MultiDexApplication {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        AppGlobalContext.appContext = this;
        AppGlobalContext.getAppViewModel().channel = "xiaomi";
        MMKV.initialize(this);
        SdkInitializer.initSdks(this);
    }
}
