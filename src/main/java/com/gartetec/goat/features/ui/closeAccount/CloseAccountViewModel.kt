/*
 * Sends the close-account request and posts "succ" once it succeeds, which is the value the
 * activity checks for.
 */
package com.gartetec.goat.features.ui.closeAccount

import androidx.lifecycle.MutableLiveData

import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.repository.GoatRepository

class CloseAccountViewModel : BaseViewModel() {

    val logoffResult: MutableLiveData<String> = MutableLiveData()

    /**
     * Returns the same LiveData instance as logoffResult.
     */
    val logoffStatus get() = logoffResult

    fun doLogoff(body: HashMap<String, String>) {
        // Only the success callback posts a value.
        requestNet({ GoatRepository.logOff(body) }, {
            logoffResult.postValue("succ")
        })
    }
}
