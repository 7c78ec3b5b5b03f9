package com.google.gson.internal

import com.gartetec.goat.global.AppGlobalContext
import com.umeng.analytics.MobclickAgent
import json.JsonUtil

/**
 * Small app-wide statics: J to JSON, B an analytics event, G a list for an adapter, I a passage
 * text for a TextView.
 */
object a_2 {
    @JvmStatic
    fun J(obj: Any?): String = JsonUtil.gson.toJson(obj)

    /**
     * A Umeng custom event, with its parameters when there are any.
     */
    @JvmStatic
    fun B(eventId: String, params: Map<String, String?>?) {
        if (params == null) {
            MobclickAgent.onEvent(AppGlobalContext.appContext, eventId)
        } else {
            MobclickAgent.onEvent(AppGlobalContext.appContext, eventId, params)
        }
    }

    @JvmStatic
    fun <T> G(list: List<T>): MutableList<T> = list.toMutableList()

    @JvmStatic
    fun I(text: String): CharSequence = text
}
