/*
 * Passes each WeChat pay state posted to the app view model to the block while the owner is at
 * least CREATED, suspending until it is destroyed.
 */
package com.gartetec.goat.features.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.WxPayState

private suspend fun LifecycleOwner.registerWxPayStateRepeat(block: (WxPayState) -> Unit) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        AppGlobalContext.appViewModel.wxPayStateFlow.collect { block(it) }
    }
}
