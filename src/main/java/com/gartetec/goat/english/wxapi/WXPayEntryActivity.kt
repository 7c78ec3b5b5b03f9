/*
 * Receives WeChat SDK callbacks for a payment: the shared API from WxPayApiHolder parses the
 * launching intent and calls onReq or onResp on this activity. onResp turns a pay result into a
 * WxPayState posted to the app view model, then finishes the activity, so it lives only as long as
 * one callback.
 */
package com.gartetec.goat.english.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.WxPayState
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import log.AppLog
import toast.ToastHelper

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WxPayApiHolder.api.value
        try {
            api.handleIntent(intent, this)
        }catch (e:Exception){
            // the error is not reported
            e.message
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent first so later getIntent calls see the new one; handleIntent
        // then dispatches it the same way onCreate does.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        AppLog.log("onReq: $req")
    }

    override fun onResp(resp: BaseResp) {
        // Only pay-command responses change the pay state; every other response type is just
        // logged before the activity finishes.
        if (resp.type == RESULT_TYPE_ID) {
            when (resp.errCode) {
                // cancelled by the user
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    AppGlobalContext.appViewModel.postWxPayState(WxPayState.CANCEL)
                }

                BaseResp.ErrCode.ERR_OK -> {
                    AppGlobalContext.appViewModel.postWxPayState(WxPayState.SUCCESS)
                }

                else -> {
                    AppGlobalContext.appViewModel.postWxPayState(WxPayState.FAIL)
                    ToastHelper.showShort(this, "微信支付失败：${resp.errStr}")

                }
            }

        }
        AppLog.log("onPayFinish, errCode = ${resp.errCode}, msg = ${resp.errStr}")

        finish()

    }

    private companion object {
        const val RESULT_TYPE_ID = ConstantsAPI.COMMAND_PAY_BY_WX
    }
}
