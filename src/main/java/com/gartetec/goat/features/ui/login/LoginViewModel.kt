/*
 * Holds the "SUC" and "FAIL" strings that LoginClickListener posts; loginStatusLive is the same
 * object, exposed read-only to observers.
 */
package com.gartetec.goat.features.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel

class LoginViewModel: BaseViewModel() {
    val smsStatus = MutableLiveData<String>()
    val loginStatus = MutableLiveData<String>()

    val loginStatusLive : LiveData<String> = loginStatus
}
