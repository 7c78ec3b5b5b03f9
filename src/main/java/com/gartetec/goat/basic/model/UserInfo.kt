/*
 * Holds the user's identity and app fields sent by the app. When no values are given for the
 * version name and code, they are read from the package manager through
 * AppGlobalContext.appContext each time an instance is created.
 */
package com.gartetec.goat.basic.model

import android.os.Build
import com.gartetec.goat.global.AppGlobalContext

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * version fields.
 */
data class UserInfo(
    // 用户名，默认为空字符串
    var name: String? = "",
    // 用户令牌，默认为空字符串
    var token: String? = "",
    // 平台名称，默认为"android"
    val platform: String = "android",
    // OAID，默认为空字符串
    var oaid: String? = "",
    // 渠道标识，默认为空字符串
    var channel: String? = "",
    // 用户ID，默认为空字符串
    var userId: String? = "",
    // 版本名称，默认为应用的当前版本名称
    var VersionName: String? = AppGlobalContext.appContext.let { app ->
        app.applicationContext.packageManager.getPackageInfo(app.packageName, 0).versionName
    },
    // 版本代码，默认为应用的当前版本代码
    var VersionCode: String? = AppGlobalContext.appContext.let { app ->
        // 获取应用包信息
        val packageInfo = app.applicationContext.packageManager.getPackageInfo(app.packageName, 0)
        // 根据Android版本返回对应的版本代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 on, longVersionCode is used; it also holds the major version in its
            // upper 32 bits.
            @Suppress("DEPRECATION")
            packageInfo.longVersionCode.toString()
        } else {
            // Below API 28, only the int versionCode exists.
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }
    },
)
