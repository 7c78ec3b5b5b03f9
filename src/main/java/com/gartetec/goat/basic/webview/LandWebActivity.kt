/*
 * Runs WebActivity fixed in landscape: the orientation is requested before super.onCreate and
 * layout, and launch passes the URL in the web_url extra.
 */
package com.gartetec.goat.basic.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

class LandWebActivity : WebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun launch(context: Context, webUrl: String?) {
            val intent = Intent(context, LandWebActivity::class.java)
            intent.putExtra("web_url", webUrl)
            context.startActivity(intent)
        }
    }
}
