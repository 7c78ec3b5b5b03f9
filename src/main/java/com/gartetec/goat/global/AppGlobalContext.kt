/*
 * Holds the app context, an app-level AppViewModel and the signed-in user for the whole process.
 * On first read of userInfo, the user is loaded from MmkvHolder by token and name. On each load or
 * assignment, the user is stamped with the stored oaid, the view model's channel and a customer id
 * taken from the token payload. appContext must be set before appViewModel is first read, which
 * userInfo does whenever a user is present.
 */
package com.gartetec.goat.global

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.PrefAndPopupHelper
import com.google.gson.JsonObject
import com.gartetec.goat.basic.model.UserInfo
import storage.MmkvHolder
import json.JsonUtil
import log.AppLog
import java.nio.charset.Charset

object AppGlobalContext {

    @JvmStatic
    lateinit var appContext : Context

    /**
     * Built straight from the factory, outside any ViewModelStore, so one instance lives as long
     * as this object; appContext must be the Application or the cast fails.
     */
    @JvmStatic
    val appViewModel: AppViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(appContext as Application).create(AppViewModel::class.java)
    }

    const val USER_NAME_KEY = "GARTETEC-NAME"
    const val TOKEN_KEY = "GARTETEC-TOKEN"
    /**
     * Caches the id decoded from the current token; an empty value means decode again on the next
     * call.
     */
    private var cachedCustomerId = ""
    private var currentUser: UserInfo? = null

     var oaid : String by PrefAndPopupHelper("", "GARTETEC-OAID")

    fun getCustomerId(): String {
        if (isLoggedIn()) {
            if (cachedCustomerId.isNotEmpty()) {
                return cachedCustomerId
            }

            // isLoggedIn has just confirmed currentUser and a non-empty token, so both assertions
            // hold here.
            val token = currentUser!!.token!!
            try {
                // The second dot-separated part of the token is URL-safe Base64 JSON carrying customerId
                val parts = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                // A token with fewer than two parts, or a payload lacking customerId, throws and
                // lands in the catch below.
                val payload: String = parts[1]
                val decoded = Base64.decode(payload, Base64.URL_SAFE)
                val decodedStr = String(decoded, Charset.forName("UTF-8"))
                cachedCustomerId = JsonUtil.gson.fromJson(decodedStr, JsonObject::class.java).get("customerId").asString

            } catch (e: Exception) {
                // Failures leave the cache empty, so every later call retries the decode and logs
                // again.
                cachedCustomerId = ""
                AppLog.error(e.message)
            }
            return cachedCustomerId
        }
        return ""
    }

    /**
     * Reads only the in-memory user, so a token held in storage counts only after userInfo has
     * been read once.
     */
    fun isLoggedIn(): Boolean {
        return currentUser?.token?.isNotEmpty() == true
    }

    var userInfo: UserInfo?
    get() {
        if (currentUser == null) {
            val userName: String = MmkvHolder.getValue("", USER_NAME_KEY) as String

            val token: String = MmkvHolder.getValue("", TOKEN_KEY) as String

            // A stored token becomes the current user; an empty one falls through and returns null.
            if (token.isNotEmpty()) {
                return UserInfo(userName, token).apply {
                    currentUser = this
                    this.oaid = AppGlobalContext.oaid
                    this.channel = appViewModel.channel
                    // This works because currentUser was assigned just above; getCustomerId reads
                    // the token from it.
                    this.userId = getCustomerId()
                }
            }
        }
        return currentUser
    }

    set(userInfo) {
        // The cache is cleared first so the new token gets decoded. Assigning null does not touch
        // storage, so a later read of userInfo reloads a stored token.
        cachedCustomerId = ""
        currentUser = userInfo
        userInfo?.apply {
            this.oaid = AppGlobalContext.oaid
            this.channel = appViewModel.channel
            this.userId = getCustomerId()
        }
    }

}
