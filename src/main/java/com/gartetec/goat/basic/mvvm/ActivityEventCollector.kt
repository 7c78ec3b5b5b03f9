/*
 * Bridges view model flows to an activity's views; a wrong value type throws ClassCastException
 * inside the collecting coroutine, and status strings other than "show" are ignored.
 */
package com.gartetec.goat.basic.mvvm

import kotlinx.coroutines.flow.FlowCollector

// eventKind 0: loading state (Boolean); otherwise: status event (String)
class ActivityEventCollector(val activity:MvvmBaseActivity<*,*>,val eventKind:Int):FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when(eventKind){
            0 -> {
                activity.showLoadingView(value as Boolean)
            }
            else ->{
                if((value as String).equals("show")){
                    activity.showMainView()
                }
            }
        }
    }
}
