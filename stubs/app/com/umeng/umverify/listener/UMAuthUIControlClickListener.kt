// Stand-in for Umeng U-Verify's authorisation page click listener (com.umeng.umverify.listener.UMAuthUIControlClickListener).
package com.umeng.umverify.listener

import android.content.Context

interface UMAuthUIControlClickListener {
    fun onClick(code: String, context: Context, jsonString: String)
}
