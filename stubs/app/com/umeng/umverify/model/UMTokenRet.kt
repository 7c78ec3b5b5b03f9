// Stand-in for Umeng U-Verify's token result (com.umeng.umverify.model.UMTokenRet), read from the JSON its listeners get.
package com.umeng.umverify.model

import com.google.gson.Gson

class UMTokenRet {
    var code: String? = null
    var token: String? = null

    companion object {
        @JvmStatic
        fun fromJson(json: String): UMTokenRet = Gson().fromJson(json, UMTokenRet::class.java)
    }
}
