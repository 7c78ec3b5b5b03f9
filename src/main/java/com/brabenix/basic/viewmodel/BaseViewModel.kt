/*
 * Runs network requests for view models on viewModelScope and reports their progress to the UI.
 * requestNet sends true on loadingChannel, awaits block, branches on the returned ReqState, then
 * sends false. The matching flows let a screen collect loading and status events, while
 * messageLiveData carries error text. The channels have no buffer, so each send suspends until a
 * collector takes the value.
 */
package com.brabenix.basic.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import storage.MmkvHolder
import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.basic.model.ReqState
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * A channel made with no capacity argument has no buffer, so if nothing collects loadingFlow,
     * the send in requestNet suspends and the request waits. receiveAsFlow hands each value to
     * only one collector.
     */
    val loadingChannel = Channel<Boolean>()
    val loadingFlow = loadingChannel.receiveAsFlow()

    val statusChannel = Channel<String>()
    val statusFlow = statusChannel.receiveAsFlow()

    val messageLiveData = MutableLiveData<String>()
    /**
     * Exposes the same MutableLiveData object, not a read-only view of it.
     */
    val messageData = messageLiveData

    /**
     * block gives the request's BaseModel; success gets its data on ReqState.Success, error gets it
     * on ReqState.Error (the message goes to messageLiveData and a toast).
     */
    fun <T> requestNet(
        block: suspend () -> BaseModel<T>,
        success: CoroutineScope.(data: T?) -> Unit,
        error: (t: T?) -> Unit = {},
        isShowLoading: Boolean = true,
        isShowStatusView: Boolean = false,
    ) {
        viewModelScope.launch {
            if (isShowLoading) {
                loadingChannel.send(true)
            }
            //TODO 错误数据的处理
            val result = block.invoke()
            // Loading is matched but does nothing, so only Success and Error reach the callbacks.
            when (result.state) {
                ReqState.Success -> {
                    if (isShowStatusView) {
                        statusChannel.send("show")
                    }
                    // success runs as an extension on the launched coroutine's scope, so it can
                    // start more work tied to this view model.
                    success.invoke(this, result.data)
                }

                ReqState.Error -> {
                    //引发并返回的异常数据

                    error.invoke(result.data)

                    messageLiveData.postValue(result.msg)

                    Toast.makeText(
                        AppGlobalContext.appContext,
                        "${result.code}:${result.msg}",
                        Toast.LENGTH_LONG
                    ).show()

                    // A 401 code ends the session: the MMKV instance held by MmkvHolder is
                    // cleared, a LOGOUT event is posted to the app view model and the cached user
                    // info is set to null.
                    if (result.code == 401) {//退出登录
                        MmkvHolder.mmkv.clear()
                        AppGlobalContext.appViewModel.mutableLogoutEvent.postValue(LogoutEvent.LOGOUT)
                        AppGlobalContext.userInfo = null
                    }

                }
                ReqState.Loading -> {

                }
            }
            // Runs after either branch and pairs with the earlier true, so the loading indicator
            // is closed again.
            if (isShowLoading) {
                loadingChannel.send(false)
            }
        }

    }

    /**
     * The same call for callers that name the callbacks onSuccess/onFailure.
     */
    fun <T> BaseViewModel.requestNet(
        block: suspend () -> BaseModel<T>,
        onSuccess: CoroutineScope.(data: T?) -> Unit,
        onFailure: (t: T?) -> Unit = {},
        isShowLoading: Boolean = true,
        isShowStatusView: Boolean = false,
    ) = requestNet(block, onSuccess, onFailure, isShowLoading, isShowStatusView)

}
