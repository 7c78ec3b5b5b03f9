/*
 * Single shared string constant, web_url, for use as a lookup key.
 */
package com.gartetec.goat.basic.webview;

public final class WebActivityKt {
    public static final String URL = "web_url";
}
