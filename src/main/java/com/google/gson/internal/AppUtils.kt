/*
 * Every helper is @JvmStatic, so Java calls them as plain statics. Each one delegates to
 * JsonUtil's shared gson, to MobclickAgent with the application context, or to the standard
 * library.
 */
package com.google.gson.internal

import com.gartetec.goat.global.AppGlobalContext
import com.umeng.analytics.MobclickAgent
import json.JsonUtil

/**
 * Small app-wide statics: an object as JSON, an analytics event, a list copy for an adapter, a
 * passage text for a TextView.
 */
object AppUtils {
    @JvmStatic
    fun toJson(obj: Any?): String = JsonUtil.gson.toJson(obj)

    /**
     * A Umeng custom event, with its parameters when there are any.
     */
    @JvmStatic
    fun trackEvent(eventId: String, params: Map<String, String?>?) {
        if (params == null) {
            MobclickAgent.onEvent(AppGlobalContext.appContext, eventId)
        } else {
            MobclickAgent.onEvent(AppGlobalContext.appContext, eventId, params)
        }
    }

    @JvmStatic
    fun <T> mutableCopy(list: List<T>): MutableList<T> = list.toMutableList()

    @JvmStatic
    fun asText(text: String): CharSequence = text
}
