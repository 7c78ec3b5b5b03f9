/*
 * Starts the app's third-party SDKs only after the user has accepted the privacy policy, a flag
 * stored through PrefAndPopupHelper. When agreePrivacy is false, initSdks does nothing, so it has
 * to be called again once consent is saved. When the flag is true, it sets up crash reporting,
 * Umeng analytics, the one-key phone login helper held in OneKeyLoginManager, and then the upgrade
 * manager.
 */
package app.sdk

import android.content.Context
import android.os.Build
import com.bumptech.glide.PrefAndPopupHelper
import com.gartetec.goat.features.ui.login.onekey.OneKeyLoginManager
import com.gartetec.goat.global.AppGlobalContext
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.upgrade.bean.UpgradeConfig
import com.tencent.upgrade.core.UpgradeManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umverify.UMVerifyHelper
import okhttp3.UVerifyTokenListener

object SdkInitializer {

    private val agreePrivacyPref =
        PrefAndPopupHelper(
            false,
            "key_agree_privacy"
        )
    var agreePrivacy: Boolean by agreePrivacyPref

    @JvmStatic
    fun initSdks(context: Context) {
        if (agreePrivacy){
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
            // preInit runs before init, and both use the channel from appViewModel. After that,
            // submitPolicyGrantResult reports the consent already checked above.
            UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY",
                AppGlobalContext.appViewModel.channel)
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY",
                AppGlobalContext.appViewModel.channel, 1, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            UMConfigure.setProcessEvent(true)
            UMConfigure.setLogEnabled(true)
            UMConfigure.submitPolicyGrantResult(context, true)
            // The OAID is requested only while the cached value is empty, and the empty callback
            // discards the result.
            if (AppGlobalContext.oaid.length <= 0) {
                UMConfigure.getOaid(
                    context
                ) { }
            }
            // The token listener must be set before getInstance, which reads it with !! and would
            // throw if it were null.
            OneKeyLoginManager.tokenListener = UVerifyTokenListener(1)
            OneKeyLoginManager.mPhoneNumberAuthHelper = UMVerifyHelper.
            getInstance(AppGlobalContext.appContext, OneKeyLoginManager.tokenListener!!)
            OneKeyLoginManager.mPhoneNumberAuthHelper.setLoggerEnable(true)

            OneKeyLoginManager.mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO")
            OneKeyLoginManager.mPhoneNumberAuthHelper.checkEnvAvailable(2)


            OneKeyLoginManager.mPhoneNumberAuthHelper.setAuthPageUseDayLight(false)
            val builder = UpgradeConfig.Builder()
            builder.appId("YOUR_UPGRADE_APP_ID")
                .appKey("YOUR_UPGRADE_APP_KEY")
                .systemVersion(Build.VERSION.SDK_INT.toString())
                .cacheExpireTime(21600000L)
                .internalInitMMKVForRDelivery(true)
            UpgradeManager.getInstance().init(context, builder.build())

        }

    }
}
