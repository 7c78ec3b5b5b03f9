// Stand-in for Umeng U-Verify's authorisation page look (com.umeng.umverify.view.UMAuthUIConfig): the stand-in page uses the privacy
// links, logo, colours, orientation and the resources named by path; the remaining settings are accepted and ignored.
package com.umeng.umverify.view

import android.graphics.Color
import android.graphics.drawable.Drawable

class UMAuthUIConfig private constructor(b: Builder) {
    val privacyOne = b.privacyOne
    val privacyTwo = b.privacyTwo
    val privacyBaseColor = b.privacyBaseColor
    val privacyColor = b.privacyColor
    val vendorPrivacyPrefix = b.vendorPrivacyPrefix
    val vendorPrivacySuffix = b.vendorPrivacySuffix
    val logBtnToastHidden = b.logBtnToastHidden
    val navColor = b.navColor
    val pageActIn = b.pageActIn
    val pageActOut = b.pageActOut
    val pageBackgroundPath = b.pageBackgroundPath
    val logBtnBackgroundPath = b.logBtnBackgroundPath
    val screenOrientation = b.screenOrientation
    val logo = b.logo

    class Builder {
        internal var privacyOne: Pair<String, String>? = null
        internal var privacyTwo: Pair<String, String>? = null
        internal var privacyBaseColor = Color.GRAY
        internal var privacyColor = Color.BLUE
        internal var vendorPrivacyPrefix = ""
        internal var vendorPrivacySuffix = ""
        internal var logBtnToastHidden = false
        internal var navColor = Color.WHITE
        internal var pageActIn: Pair<String, String>? = null
        internal var pageActOut: Pair<String, String>? = null
        internal var pageBackgroundPath: String? = null
        internal var logBtnBackgroundPath: String? = null
        internal var screenOrientation = -1
        internal var logo: Drawable? = null

        fun setAppPrivacyOne(name: String, url: String) = apply { privacyOne = name to url }
        fun setAppPrivacyTwo(name: String, url: String) = apply { privacyTwo = name to url }
        fun setAppPrivacyColor(base: Int, color: Int) = apply { privacyBaseColor = base; privacyColor = color }
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setLogBtnToastHidden(hidden: Boolean) = apply { logBtnToastHidden = hidden }
        fun setStatusBarColor(color: Int) = this
        fun setNavColor(color: Int) = apply { navColor = color }
        fun setWebViewStatusBarColor(color: Int) = this
        fun setWebNavColor(color: Int) = this
        fun setLightColor(light: Boolean) = this
        fun setWebNavTextSizeDp(size: Int) = this
        fun setAuthPageActIn(enter: String, exit: String) = apply { pageActIn = enter to exit }
        fun setAuthPageActOut(enter: String, exit: String) = apply { pageActOut = enter to exit }
        fun setVendorPrivacyPrefix(prefix: String) = apply { vendorPrivacyPrefix = prefix }
        fun setVendorPrivacySuffix(suffix: String) = apply { vendorPrivacySuffix = suffix }
        fun setPageBackgroundPath(name: String) = apply { pageBackgroundPath = name }
        fun setLogBtnBackgroundPath(name: String) = apply { logBtnBackgroundPath = name }
        fun setScreenOrientation(orientation: Int) = apply { screenOrientation = orientation }
        fun setLogoImgDrawable(drawable: Drawable?) = apply { logo = drawable }
        fun create() = UMAuthUIConfig(this)
    }
}
