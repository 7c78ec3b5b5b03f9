/*
 * Hands the launching intent to the WeChat API object held in WxPayApiHolder, which reports back
 * through onReq or onResp on this activity. Both callbacks only log.
 */
package com.gartetec.goat.english.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import e1.LogUtil;

/**
 * Receives WeChat open SDK callbacks; incoming requests and responses are only logged, then the
 * activity closes.
 */
public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxPayApiHolder.api.getValue().handleIntent(getIntent(), this);
        // Finishing right after handling leaves no screen of this activity open.
        finish();
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        LogUtil.log("onReq: " + baseReq);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        LogUtil.log("onResp: " + baseResp);
    }
}
