/*
 * Shows the Umeng one-key phone-number login page and handles the login result it leads to.
 * bindActivity must run first, because startOneKeyLogin uses the stored activity, and
 * mPhoneNumberAuthHelper must be assigned before either method runs. startOneKeyLogin clears
 * earlier custom views, adds a link to SMS login, applies the page style and listeners, then asks
 * the SDK for a login token. The outcome comes back through homeViewModel.loginResult: "SUC" posts
 * a login-success event and signs the customer in for analytics, any other value shows a retry
 * toast, and the auth page closes in both cases.
 */
package com.gartetec.goat.features.ui.login.onekey

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.core.state.AppClickListener

import com.google.android.material.R
import com.google.android.material.color.MaterialColors
import com.gartetec.goat.features.ext.postLogout
import com.gartetec.goat.features.home.HomeViewModel
import com.gartetec.goat.features.ui.login.LoginActivity
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import com.umeng.analytics.MobclickAgent
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig

import okhttp3.UVerifyTokenListener

import toast.ToastHelper

object OneKeyLoginManager {

    var sdkEnabled = true

    var tokenListener: UVerifyTokenListener? = null

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException; that includes the result observer and the "switch_msg"
     * click handler.
     */
    lateinit var mPhoneNumberAuthHelper: UMVerifyHelper

    /**
     * Set only by bindActivity; startOneKeyLogin uses it to build the custom view and to resolve
     * dimensions, colors and the logo.
     */
    lateinit var mContext: AppCompatActivity
    lateinit var homeViewModel: HomeViewModel

    fun bindActivity(activity: AppCompatActivity, viewModel: HomeViewModel) {
        mContext = activity
        homeViewModel = viewModel
        // The observer is tied to the activity's lifecycle, so results are delivered only while it
        // is at least started, and the observer is removed when it is destroyed.
        viewModel.loginResult.observe(activity) {
            // TextUtils.equals accepts null, so a null result falls into the failure branch.
            if (TextUtils.equals("SUC", it)) {
                postLogout(LogoutEvent.LOGIN_SUCCESS)
                MobclickAgent.onProfileSignIn(AppGlobalContext.getCustomerId())
            } else {
                ToastHelper.show("登录失败，请重试")
            }
            mPhoneNumberAuthHelper.quitLoginPage()
        }
    }

    fun startOneKeyLogin() {
        // Clearing earlier registrations stops repeated calls from stacking a second "switch_msg"
        // view.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        val builder = UMAuthRegisterViewConfig.Builder()
        val textView = TextView(mContext)
        // 50dp is converted to pixels for the link's height; at a density of 3.0 this gives 150
        // px.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f, mContext.resources.displayMetrics
        ).toInt()
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, height
        )
        // The 350dp top margin places the link below the page's top content; at a density of 2.0
        // it is 700 px.
        val top = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 350f, mContext.resources.displayMetrics
        ).toInt()
        params.setMargins(0, top, 0, 0)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        textView.text = "切换到短信登录页面"
        textView.setTextColor(Color.BLACK)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.layoutParams = params
        // Tapping the link closes the auth page first, then starts LoginActivity from the context
        // the SDK supplies.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig(
            "switch_msg",
            builder.setView(textView).setRootViewId(0)
                .setCustomInterface { context ->
                    mPhoneNumberAuthHelper.quitLoginPage()
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
                .build()
        )
        // If the theme does not resolve colorPrimary, the light background color is used, and the
        // same value tints the status and navigation bars.
        val color = MaterialColors.getColor(
            mContext,
            R.attr.colorPrimary,
            mContext.getResources().getColor(android.R.color.background_light)
        )
        val uiConfigBuild = UMAuthUIConfig.Builder()
            .setAppPrivacyOne("《服务使用协议》", "https://app.example/agreement.html")
            .setAppPrivacyTwo("《隐私政策决策》", "https://app.example/policy.html")
            .setAppPrivacyColor(Color.GRAY, Color.parseColor("#0000FF"))
            .setSwitchAccHidden(true) // 隐藏一键登录界面中的切换按钮
            .setLogBtnToastHidden(true)
            .setStatusBarColor(color)
            .setNavColor(color)
            .setWebViewStatusBarColor(color)
            .setWebNavColor(color)
            .setLightColor(true)
            .setWebNavTextSizeDp(20)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("page_background_color")
            .setLogBtnBackgroundPath("login_btn_bg")
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        uiConfigBuild.setLogoImgDrawable(
            mContext.resources.getDrawable(com.gartetec.goat.features.R.mipmap.goat_launcher)
        )
        // The UI config is applied before getLoginToken so the page that opens uses it.
        mPhoneNumberAuthHelper.setAuthUIConfig(uiConfigBuild.create())
        mPhoneNumberAuthHelper.setUIClickListener(AppClickListener(18))
        val authListener = UVerifyTokenListener(0)
        mPhoneNumberAuthHelper.setAuthListener(authListener)
        // Requesting the token opens the auth page; its callbacks go to the authListener set just
        // above.
        mPhoneNumberAuthHelper.getLoginToken(AppGlobalContext.appContext, 3600000)
    }

}
