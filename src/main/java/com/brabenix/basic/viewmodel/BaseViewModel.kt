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
    val loadingChannel = Channel<Boolean>()
    val loadingFlow = loadingChannel.receiveAsFlow()

    val statusChannel = Channel<String>()
    val statusFlow = statusChannel.receiveAsFlow()

    val messageLiveData = MutableLiveData<String>()
    val messageData = messageLiveData

    fun <T> requestNet(
        request: suspend () -> BaseModel<T?>,
        callbackSucc: CoroutineScope.(data: T?) -> Unit,
        callbackError: (t: T?) -> Unit = {},
        isShowLoading: Boolean = true,
        isShowStatusView: Boolean = false,
    ) {
        viewModelScope.launch {
            if (isShowLoading) {
                // The channel has no buffer, so this send suspends until a collector of
                // loadingFlow takes the value; the request starts only after that.
                loadingChannel.send(true)
            }
            //TODO 错误数据的处理
            val result = request.invoke()
            when (result.state) {
                ReqState.Success -> {
                    if (isShowStatusView) {
                        statusChannel.send("show")
                    }
                    // The success callback gets this coroutine as receiver, so it can launch
                    // further work in viewModelScope.
                    callbackSucc.invoke(this, result.data)
                }

                ReqState.Error -> {
                    //引发并返回的异常数据

                    callbackError.invoke(result.data)

                    messageLiveData.postValue(result.msg)

                    Toast.makeText(
                        AppGlobalContext.appContext,
                        "${result.code}:${result.msg}",
                        Toast.LENGTH_LONG
                    ).show()

                    // A 401 clears all MMKV data, then posts the logout event and drops the cached
                    // user.
                    if (result.code == 401) {//退出登录
                        MmkvHolder.mmkv.clear()
                        AppGlobalContext.appViewModel.mutableWxPayEvent.postValue(LogoutEvent.LOGOUT)
                        AppGlobalContext.userInfo = null
                    }

                }
                ReqState.Loading -> {

                }
            }
            // Reached only when the request returns without throwing.
            if (isShowLoading) {
                loadingChannel.send(false)
            }
        }

    }

}
