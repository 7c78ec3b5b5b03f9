/*
 * Wraps a suspending API call so every outcome comes back as a BaseModel with its state set, and
 * thrown exceptions become error models rather than propagating.
 */
package com.gartetec.goat.basic.network

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.basic.model.ReqState
import log.AppLog
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseNetRepository {

    suspend fun<T> doRequest(
        request:suspend () -> BaseModel<T>
    ):BaseModel<T>{
        try {
            val response = request()
            // Only code 200 counts as success; a response with code 404 or 500 is returned with
            // its own fields but state Error.
            return if(response.code == 200){
                response.state = ReqState.Success
                response
            }else{
                response.state = ReqState.Error
                response
            }
        }catch (e:Exception){
            // Cancellation must still propagate, or cancelled coroutines would carry on with an
            // error model.
            if (e is CancellationException) throw e
            return BaseModel<T>().apply {
                this.state = ReqState.Error
                this.msg = e.toString()
                AppLog.logInfo("$msg")
            }
        }
    }

}
