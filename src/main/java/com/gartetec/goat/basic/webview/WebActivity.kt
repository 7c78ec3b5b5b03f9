package com.gartetec.goat.basic.webview

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.AppUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.gartetec.goat.basic.R
import com.gartetec.goat.basic.activity.BaseActivity
import com.gartetec.goat.basic.databinding.ActivityWebBinding
import com.gartetec.goat.global.AppGlobalContext
import toast.ToastHelper
import json.JsonUtil
import java.util.Collections
import java.util.HashMap
import kotlinx.coroutines.launch

open class WebActivity : BaseActivity<ActivityWebBinding>(R.layout.activity_web) {

    /**
     * Assigned once in initView; the menu handler and every bridge path use it after that.
     */
    internal lateinit var mAgentWeb: AgentWeb

    /** Host of the page the app opened; only its pages are given the user's info. */
    private var trustedHost: String? = null

    /** Host of the page now shown, set as each page starts to load. */
    @Volatile
    private var pageHost: String? = null

    /**
     * Both hosts must be non-null and exactly equal, so any other host, even a subdomain, stays
     * untrusted until a page on the same host starts.
     */
    private fun pageTrusted() = pageHost != null && pageHost == trustedHost

    @Suppress("UNUSED", "unused")
    inner class AndroidInterface {

        /**
         * Parses paramStr as a JSON object into a map. On empty input or a parse failure the map
         * stays empty, so setScreenOrientation then selects portrait.
         */
        private fun execute(type: String, paramStr: String, callback: String?) {
            var paramMap: Map<String, Any?> = Collections.emptyMap()
            if (!paramStr.isNullOrEmpty()) {
                try {
                    paramMap = JsonUtil.fromJson(HashMap::class.java, paramStr) as Map<String, Any?>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            when (type) {
                "getUserInfo" -> if (pageTrusted()) {//获取用户信息
                    // quickCallJs drives the WebView, so the reply is posted to the main thread.
                    // An empty callback replies to functionCallback, and a callback failing
                    // CALLBACK_NAME gets no reply.
                    lifecycleScope.launch {
                        if (TextUtils.isEmpty(callback)) {
                            mAgentWeb.jsAccessEntrace.quickCallJs("functionCallback", AppUtils.toJson(AppGlobalContext.userInfo))
                        } else if (callback!!.matches(CALLBACK_NAME)) {
                            mAgentWeb.jsAccessEntrace.quickCallJs(callback, AppUtils.toJson(AppGlobalContext.userInfo))
                        }
                    }
                }
                "setScreenOrientation" -> {// 屏幕方向 orientation: 0-横屏  1-竖屏
                    // Only the string "0" selects landscape. A missing key, a non-string 0 or any
                    // other value selects portrait.
                    if (paramMap["orientation"] == "0") {//横屏
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
                else -> {
                    // Unknown types only show their name in a toast.
                    ToastHelper.show(this@WebActivity, "" + type)
                }
            }
        }

        @JavascriptInterface
        fun callNative(type: String) {
            // The empty callback means a getUserInfo reply goes to functionCallback.
            execute(type, "", "")
        }

        @JavascriptInterface
        fun getUserInfo(): String {
            // Synchronous variant: returns the user JSON directly, or an empty string to an
            // untrusted page.
            return if (pageTrusted()) AppUtils.toJson(AppGlobalContext.userInfo) else ""
        }

        @JavascriptInterface
        fun callNative(type: String, param: String, callback: String) {
            execute(type, param, callback)
        }

        @JavascriptInterface
        fun callNative(type: String, callback: String) {
            execute(type, "", callback)
        }

    }

    /**
     * Only the URL path picks the action, plus the callback query parameter. For example, path
     * /getUserInfo with callback=onUser replies by calling onUser.
     */
    private fun bridgeHandler(request: WebResourceRequest) {
        val url: Uri = request.url
        val path = url.path

        when (path) {
            "/getUserInfo" -> {
                val callback = url.getQueryParameter("callback")
                lifecycleScope.launch {
                    jsCallback(callback)
                }
            }
            else -> {
                ToastHelper.show(this, "" + path)
            }
        }
    }

    /**
     * 回调js
     */
    private fun jsCallback(jsCallback: String?) {
        // Checked when the coroutine runs, not when the request arrived, so a page change in
        // between suppresses the reply.
        if (!pageTrusted()) return
        if (TextUtils.isEmpty(jsCallback)) {
            mAgentWeb.jsAccessEntrace.quickCallJs("functionCallback", AppUtils.toJson(AppGlobalContext.userInfo))
        } else if (jsCallback!!.matches(CALLBACK_NAME)) {
            mAgentWeb.jsAccessEntrace.quickCallJs(jsCallback, AppUtils.toJson(AppGlobalContext.userInfo))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up button steps back through WebView history first and closes the Activity
                // only when there is no history left.
                if (!mAgentWeb.back()) {
                    finish()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initView() {
        val extras: Bundle? = intent.extras

        // With no extras or no web_url, toString() of null gives "null". That string has no host,
        // so trustedHost is null and pageTrusted stays false.
        var targetUrl = extras?.get("web_url").toString()

        trustedHost = Uri.parse(targetUrl).host
        // Seeded so that checks made before the first onPageStarted use the launch host.
        pageHost = trustedHost
        // Only the string "0" in the orientation query forces landscape here; otherwise the
        // orientation is left unchanged.
        val orientation = Uri.parse(targetUrl).getQueryParameter("orientation")
        if (orientation == "0") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        setSupportActionBar(mBinding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.title = ""
        }

        AgentWebConfig.syncCookie("http://192.168.2.187", "userInfo=" + AppUtils.toJson(AppGlobalContext.userInfo))

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.webview, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))  //传入AgentWeb的父控件。
            .useDefaultIndicator()
            .setWebChromeClient(object : WebChromeClient() {
                // Shows script alerts as a native dialog that closes only through OK, which
                // confirms the JsResult. Returning true marks the alert as handled.
                override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                    AlertDialog.Builder(view.context)
                        .setTitle("Alert")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { dialog, which -> result.confirm() }
                        .setCancelable(false)
                        .create()
                        .show()
                    return true
                }

                override fun onReceivedTitle(view: WebView?, s: String?) {
                    super.onReceivedTitle(view, s)
                    // A null title clears the toolbar title.
                    mBinding.toolbar.title = s ?: ""
                }
            })
            .setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Runs for every load, redirects included, so pageTrusted follows the page now
                    // loading. A null url yields a null host and an untrusted page.
                    pageHost = Uri.parse(url ?: "").host
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request turns into the string "null", which fails the prefix test, so
                    // the !! below only ever sees a non-null request.
                    if (request?.url.toString().startsWith("goat://")) {
                        bridgeHandler(request!!)
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            })
            .createAgentWeb()
            .ready()
            .go(targetUrl)

        // Registered under the name goatWeb, through which pages reach callNative and getUserInfo.
        mAgentWeb.jsInterfaceHolder.addJavaObject("goatWeb", AndroidInterface())
    }

    override fun enableOrientation(): Boolean {
        return false
    }

    companion object {
        /** A callback the page names must be a function name, so no other script runs. */
        private val CALLBACK_NAME = Regex("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")

        fun launch(context: Context, webUrl: String?) {
            // initView reads the URL back from the web_url extra.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("web_url", webUrl)
            context.startActivity(intent)
        }
    }
}
