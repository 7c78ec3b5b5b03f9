/*
 * Clickable span over the privacy policy title in the splash privacy dialog; a tap opens the
 * policy page in WebActivity, drawn blue with the underline turned off.
 */
package com.gartetec.goat.english.activity

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.gartetec.goat.basic.webview.WebActivity

class PolicySpan(private val hostActivity: SplashActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebActivity.launch(hostActivity, "https://vendor.example/policy.html")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.BLUE
        ds.isUnderlineText = false
    }
}
