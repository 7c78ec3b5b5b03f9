/*
 * One interceptor class with two modes chosen by type. Type 0 reports analytics events around each
 * call, and any other type stamps auth, app and device headers on the request.
 * MRetrofitInitializer adds type 1 before type 0, so the analytics instance sees requests that
 * already carry the headers.
 */
package com.gartetec.goat.basic.network

import android.os.Build
import com.gartetec.goat.global.AppGlobalContext
import com.umeng.analytics.MobclickAgent
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor(val type:Int):Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if(0 == type){
            val request = chain.request()
            val params = HashMap<String, String>()
            params["url"] = request.url.toString()
            // Sent before proceeding, so it is recorded even when the call then throws; in that
            // case neither the success event nor the error event fires.
            com.google.gson.internal.AppUtils.trackEvent("net_request", params)
            val response = chain.proceed(request)
            // isSuccessful means a code of 200 to 299.
            if (response.isSuccessful) {
                val params1 = HashMap<String, Any>()
                params1["code"] =response.code.toString()
                params1["url"] = request.url.toString()
                // Round-trip milliseconds, e.g. sent at 1000 and received at 1350 gives 350.
                params1["time"] = response.receivedResponseAtMillis - response.sentRequestAtMillis
                MobclickAgent.onEventObject(AppGlobalContext.appContext, "net_request_succ", params1)
            } else {
                val params2 = HashMap<String, Any>()
                params2["code"] = response.code.toString()
                params2["msg"] = response.message
                params2["url"] = request.url.toString()
                params2["time"] = response.receivedResponseAtMillis - response.sentRequestAtMillis
                MobclickAgent.onEventObject(AppGlobalContext.appContext, "net_request_error", params2)
            }
            return response
        }else{
            val builder = chain.request().newBuilder()
            // With no user info, the header becomes "Bearer " with an empty token.
            val token = AppGlobalContext.userInfo?.token ?:""
            builder.header("Authorization", "Bearer $token")
            builder.header("Platform","android")
            val context = AppGlobalContext.appContext
            val versionName = context.applicationContext.packageManager
                .getPackageInfo(context.packageName, 0).versionName
            builder.header("VersionName",versionName ?: "")
            val packageInfo = context.applicationContext.packageManager
                .getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28; older devices fall back to the int versionCode.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
            builder.header("VersionCode",versionCode.toString())
            builder.header("Channel",AppGlobalContext.appViewModel.channel)
            builder.header("oaid", AppGlobalContext.oaid)
            builder.header("brand", Build.BRAND)
            builder.header("product", Build.PRODUCT)
            builder.header("osVersion", Build.VERSION.RELEASE)

            // header() replaces any existing header of the same name rather than adding a second
            // one.
            return chain.proceed(builder.build())
        }
    }


}
