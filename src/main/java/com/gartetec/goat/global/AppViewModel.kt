/*
 * App-wide view model carrying global events: login/logout state and WeChat pay state as LiveData,
 * pay state also as a SharedFlow, plus the channel string. Several properties are aliases of the
 * same object, so a value posted through one is seen through all of them.
 */
package com.gartetec.goat.global

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabenix.basic.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * app级别ViewModel
 * 用于监听App内全局事件变化
 */
class AppViewModel : BaseViewModel() {
    /**
     * 登录状态事件
     */
    @JvmField
    val mutableLogoutEvent = MutableLiveData<LogoutEvent>()

    /**
     * 登录状态事件
     */
    val loginStateEvent: MutableLiveData<LogoutEvent> = mutableLogoutEvent
    val logoutEvent get() = mutableLogoutEvent

    /**
     * 微信支付状态
     */
    @JvmField
    val mutableWxPayState = MutableLiveData<PayState>()

    /**
     * 微信支付状态
     */
    @JvmField
    val wxPayState = mutableWxPayState


    /**
     * With the default replay of zero, events emitted while no collector is active are dropped.
     */
    private val _wxPayFlow = MutableSharedFlow<WxPayState>()
    val wxPayFlow: MutableSharedFlow<WxPayState> = _wxPayFlow
    val wxPayStateFlow get() = wxPayFlow

    @JvmField
    var channel : String = "full"

    fun postWxPayEvent(event : WxPayState) {
        // emit suspends, so it runs in viewModelScope and callers need not be coroutines.
        viewModelScope.launch {
            _wxPayFlow.emit(event)
        }
    }

    fun postWxPayState(event: WxPayState) = postWxPayEvent(event)

}
