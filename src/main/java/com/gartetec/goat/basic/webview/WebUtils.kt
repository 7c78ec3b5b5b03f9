/*
 * Picks the landscape or default page Activity for a URL: only an orientation query value of
 * exactly "0" selects LandWebActivity.
 */
package com.gartetec.goat.basic.webview

import android.content.Context
import android.net.Uri

object WebUtils {

    fun open(context: Context, url: String) {
        val uri: Uri = Uri.parse(url)

        val orientation = uri.getQueryParameter("orientation")
        if (orientation == "0") {//横屏
            LandWebActivity.launch(context, url)
        } else {
            WebActivity.launch(context, url)
        }
    }
}
