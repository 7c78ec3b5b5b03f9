/*
 * Builds a WeChat API bound to the application context, with signature checking on, as a
 * no-argument function.
 */
package com.gartetec.goat.english.wxapi

import com.gartetec.goat.global.AppGlobalContext
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxPayApiFactory:()->IWXAPI{

    override fun invoke(): IWXAPI {
        return WXAPIFactory.createWXAPI(AppGlobalContext.appContext, "YOUR_WECHAT_APP_ID",true)
    }
}
