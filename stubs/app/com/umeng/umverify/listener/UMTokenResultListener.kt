// Stand-in for Umeng U-Verify's token result listener (com.umeng.umverify.listener.UMTokenResultListener).
package com.umeng.umverify.listener

interface UMTokenResultListener {
    fun onTokenSuccess(ret: String)
    fun onTokenFailed(ret: String)
}
