// Stand-in for Umeng U-Verify's click callback of a view registered on the authorisation page (com.umeng.umverify.listener.UMCustomInterface).
package com.umeng.umverify.listener

import android.content.Context

fun interface UMCustomInterface {
    fun onClick(context: Context)
}
