// Stand-in for Umeng U-Verify's carrier authorisation page: the masked number, the login button, the privacy box with the app's
// two links, and the views the app registered; it reports taps to the app's UI click listener as the real page does.
package com.umeng.umverify

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

class UMAuthPageActivity : Activity() {

    lateinit var checkBox: CheckBox
    lateinit var loginButton: Button
    private val helper get() = UMVerifyHelper.current

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = helper ?: return finish()
        helper.page = this
        val config = helper.uiConfig
        if (config.screenOrientation != -1) requestedOrientation = config.screenOrientation
        window.statusBarColor = config.navColor
        config.pageActIn?.let { overridePendingTransition(anim(it.first), anim(it.second)) }

        val root = RelativeLayout(this)
        drawable(config.pageBackgroundPath)?.let { root.setBackgroundResource(it) }
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        config.logo?.let { column.addView(ImageView(this).apply { setImageDrawable(it) }) }
        val number = helper.phoneNumber.orEmpty()
        column.addView(TextView(this).apply {
            text = if (number.length == 11) number.replaceRange(3, 7, "****") else number
            textSize = 24f
        })
        loginButton = Button(this).apply {
            text = "本机号码一键登录"
            drawable(config.logBtnBackgroundPath)?.let { setBackgroundResource(it) }
            setOnClickListener { onLoginClick() }
        }
        column.addView(loginButton)
        checkBox = CheckBox(this).apply {
            text = privacyText()
            setTextColor(config.privacyBaseColor)
            setOnCheckedChangeListener { _, checked -> uiClick(UMVerifyHelper.CLICK_CHECKBOX, checked) }
        }
        column.addView(checkBox)
        listOfNotNull(config.privacyOne, config.privacyTwo).forEach { (name, url) ->
            column.addView(TextView(this).apply {
                text = name
                setTextColor(config.privacyColor)
                // Opens the link in whatever app handles the URL; the real SDK shows it in its own
                // web page inside the app.
                setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            })
        }
        root.addView(column)
        for (registered in helper.registeredViews.values) {
            val view = registered.view ?: continue
            (view.parent as? ViewGroup)?.removeView(view)
            view.setOnClickListener { registered.customInterface?.onClick(this) }
            root.addView(view)
        }
        setContentView(root)
    }

    private fun privacyText(): String {
        val config = helper!!.uiConfig
        // The carrier terms named here never change, whereas the real page names those of the
        // SIM's carrier.
        val vendor = config.vendorPrivacyPrefix + "中国移动认证服务条款" + config.vendorPrivacySuffix
        return "同意" + vendor + listOfNotNull(config.privacyOne, config.privacyTwo).joinToString("") { it.first } +
            "并授权获取本机号码"
    }

    private fun onLoginClick() {
        val helper = helper ?: return
        uiClick(UMVerifyHelper.CLICK_LOGIN, checkBox.isChecked)
        if (checkBox.isChecked) {
            helper.pageLogin()
        } else if (!helper.uiConfig.logBtnToastHidden) {
            Toast.makeText(this, "请同意服务条款", Toast.LENGTH_SHORT).show()
        }
    }

    private fun uiClick(code: String, checked: Boolean) {
        helper?.uiClickListener?.onClick(code, this, "{\"isChecked\":$checked}")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        helper?.uiClickListener?.onClick(UMVerifyHelper.USER_CANCEL, this, "")
        helper?.pageCancel()
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        helper?.uiConfig?.pageActOut?.let { overridePendingTransition(anim(it.first), anim(it.second)) }
    }

    override fun onDestroy() {
        if (helper?.page === this) helper?.page = null
        super.onDestroy()
    }

    private fun drawable(name: String?): Int? =
        name?.let { resources.getIdentifier(it, "drawable", packageName) }?.takeIf { it != 0 }

    private fun anim(name: String): Int = resources.getIdentifier(name, "anim", packageName)
}
