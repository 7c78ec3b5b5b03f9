// Stand-in for AgentWeb's JsAccessEntrace (not served): calls a page's JavaScript function.
package com.just.agentweb;

import android.webkit.WebView;

public final class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls function(params...) in the page, each parameter passed as a JavaScript string. */
    public void quickCallJs(String function, String... params) {
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        webView.evaluateJavascript(script.append(')').toString(), null);
    }
}
