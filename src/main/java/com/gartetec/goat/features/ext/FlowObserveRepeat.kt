/*
 * Collects the flow only while the owner is at least in the given state, restarting collection
 * each time it re-enters that state.
 */
package com.gartetec.goat.features.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend  inline fun <T> LifecycleOwner.flowObserveRepeat(
    state: Lifecycle.State,
    flow: Flow<T>,
    crossinline block: (T) -> Unit
) {
    repeatOnLifecycle(state) {
        flow.collect { block(it) }
    }
}
