/*
 * One listener class serves two U-Verify stages, chosen by kind at construction, and records the
 * outcome in OneKeyLoginManager's shared state. Every kind other than 1 takes the kind 0 path.
 */
package okhttp3

import com.gartetec.goat.features.ui.login.onekey.OneKeyLoginManager
import com.gartetec.goat.global.AppGlobalContext
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

/**
 * The app's U-Verify token listener. kind 1 hears the environment check: only a failure turns
 * one-key login off, so login falls back to the SMS screen. kind 0 hears the login page: the token
 * ("600000") logs in through the home view model; a failure or cancel closes the page.
 */
class UVerifyTokenListener(private val kind: Int) : UMTokenResultListener {

    override fun onTokenSuccess(ret: String) {
        val tokenRet = UMTokenRet.fromJson(ret)
        if (kind == 1) {
            // Any success sets sdkEnabled for kind 1, whatever the code.
            OneKeyLoginManager.sdkEnabled = true
        } else if (tokenRet.code == "600000") {
            OneKeyLoginManager.homeViewModel.login(
                tokenRet.token,
                "YOUR_UMENG_APP_KEY",
                OneKeyLoginManager.mPhoneNumberAuthHelper.getVerifyId(AppGlobalContext.appContext)
            )
        }
    }

    override fun onTokenFailed(ret: String) {
        if (kind == 1) {
            OneKeyLoginManager.sdkEnabled = false
        } else {
            OneKeyLoginManager.mPhoneNumberAuthHelper.quitLoginPage()
        }
    }
}
