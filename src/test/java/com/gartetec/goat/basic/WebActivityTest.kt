/*
 * Opens WebActivity on a URL extra while a user is logged in, then acts as the page would. It
 * takes the WebView out of the webview container, fetches the JavaScript interface registered as
 * goatWeb, and calls callNative reflectively from a background thread. After the main looper
 * idles, the evaluated script and the latest toast show that both calls were answered.
 */
package com.gartetec.goat.basic

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import com.gartetec.goat.basic.model.UserInfo
import com.gartetec.goat.basic.webview.WebActivity
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.testing.GoatServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @get:Rule
    val server = GoatServerRule()

    @Test
    fun loadsItsUrlAndAnswersThePageThroughItsBridge() {
        // The reply script must carry this token back to the page.
        AppGlobalContext.userInfo = UserInfo("138****0000", "token-of-the-user")
        val url = "https://vendor.example/agreement.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("web_url", url)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The webview id names a FrameLayout, and the WebView is its first child.
        val webView = web.findViewById<FrameLayout>(R.id.webview).getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The page calls the bridge on WebView's own thread, not the main one.
        val bridge = shadowOf(webView).getJavascriptInterface("goatWeb")
        fun call(vararg args: String) =
            bridge.javaClass.getMethod("callNative", *args.map { String::class.java }.toTypedArray()).invoke(bridge, *args)
        thread { call("getUserInfo", "", "onUser"); call("share") }.join()
        // The bridge's replies are checked only after this idle has run the main looper's pending
        // work.
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The callback name passed as the third argument becomes the function the reply script
        // calls, and the user's token appears in its argument.
        assertTrue(script, script.startsWith("onUser(") && "token-of-the-user" in script)
        assertEquals("share", ShadowToast.getTextOfLatestToast())
    }
}
