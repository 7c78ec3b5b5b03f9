// Stand-in for Umeng U-Verify's one-key login helper (com.umeng.umverify.UMVerifyHelper). There is no carrier here: the device's phone
// number is the system property `umverify.phone`; without it the environment check fails (no SIM). With it, getLoginToken shows
// UMAuthPageActivity and, when the user logs in there with the privacy box ticked, answers with the token `onekey:<phone>`.
package com.umeng.umverify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig
import java.util.UUID

class UMVerifyHelper private constructor() {

    private var tokenListener: UMTokenResultListener? = null
    internal var uiClickListener: UMAuthUIControlClickListener? = null
        private set
    internal var uiConfig = UMAuthUIConfig.Builder().create()
        private set
    internal val registeredViews = LinkedHashMap<String, UMAuthRegisterViewConfig>()
    internal var page: Activity? = null
    private var verifyId = ""
    private val main = Handler(Looper.getMainLooper())

    /** The device's phone number, or null when there is no SIM. */
    internal val phoneNumber: String?
        get() = System.getProperty("umverify.phone")?.takeIf { it.isNotBlank() }

    fun setLoggerEnable(enable: Boolean) {}
    fun setAuthSDKInfo(info: String) {}
    fun setAuthPageUseDayLight(use: Boolean) {}
    fun setAuthListener(listener: UMTokenResultListener?) { tokenListener = listener }
    fun setUIClickListener(listener: UMAuthUIControlClickListener?) { uiClickListener = listener }
    fun setAuthUIConfig(config: UMAuthUIConfig) { uiConfig = config }
    fun addAuthRegistViewConfig(id: String, config: UMAuthRegisterViewConfig) { registeredViews[id] = config }
    fun removeAuthRegisterViewConfig() { registeredViews.clear() }
    fun removeAuthRegisterXmlConfig() {}
    /** The stand-in keeps no pre-login result, so there is no listener to release. */
    fun releasePreLoginResultListener() {}
    fun getVerifyId(context: Context): String = verifyId

    fun checkEnvAvailable(type: Int) {
        if (phoneNumber != null) answer(true, SUCCESS_ENV, "终端支持认证")
        else answer(false, FAIL_NO_SIM, "未检测到sim卡")
    }

    fun getLoginToken(context: Context, timeout: Int) {
        if (phoneNumber == null) {
            answer(false, FAIL_NO_SIM, "未检测到sim卡")
            return
        }
        verifyId = UUID.randomUUID().toString()
        current = this
        context.startActivity(
            Intent(context, UMAuthPageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        answer(true, PAGE_SHOWN, "唤起授权页成功")
    }

    fun quitLoginPage() {
        page?.finish()
        page = null
    }

    /** Called by the page when the user logs in with the privacy box ticked. */
    internal fun pageLogin() = answer(true, TOKEN_SUCCESS, "获取token成功", "onekey:$phoneNumber")

    /** Called by the page when the user leaves it with Back. */
    internal fun pageCancel() = answer(false, USER_CANCEL, "用户取消登录")

    /** Listeners hear from the helper asynchronously on the main thread, as from the real SDK. */
    private fun answer(success: Boolean, code: String, msg: String, token: String? = null) {
        val json = Gson().toJson(mapOf("code" to code, "msg" to msg, "token" to token))
        val listener = tokenListener ?: return
        main.post { if (success) listener.onTokenSuccess(json) else listener.onTokenFailed(json) }
    }

    companion object {
        const val SUCCESS_ENV = "600024"
        const val TOKEN_SUCCESS = "600000"
        const val PAGE_SHOWN = "600001"
        const val FAIL_NO_SIM = "600007"
        const val USER_CANCEL = "700000"
        const val CLICK_LOGIN = "700002"
        const val CLICK_CHECKBOX = "700003"

        private var instance: UMVerifyHelper? = null
        internal var current: UMVerifyHelper? = null

        @JvmStatic
        fun getInstance(context: Context, listener: UMTokenResultListener?): UMVerifyHelper {
            val helper = instance ?: UMVerifyHelper().also { instance = it }
            helper.tokenListener = listener
            return helper
        }
    }
}
