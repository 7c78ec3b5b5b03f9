/*
 * Enables buttons as the user types by re-checking field lengths after each edit. In modes 0 and
 * 1, each watcher checks its own field's new length against the other field's current length, so
 * both fields need a watcher for the login button to track them. The before and during callbacks
 * do nothing.
 */
package com.gartetec.goat.features.ui.login

import android.text.Editable
import android.text.TextWatcher
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.databinding.ActivityCloseAccountBinding
import com.gartetec.goat.features.databinding.ActivityLoginBinding
import com.gartetec.goat.features.ui.closeAccount.CloseAccountActivity

// mode 0: login phone field, 1: login code field, otherwise: close-account input
class LoginTextWatcher(val activity: MvvmBaseActivity<*, *>, val mode:Int):TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        when (mode) {
            0 -> {
                // Only an exact length of 11 enables sending; 10 or 12 characters disable it, and
                // the characters themselves are not checked.
                if (s.length == 11) {
                    (activity.mBinding as ActivityLoginBinding).btnSendCode.isEnabled = true
                } else {
                    (activity.mBinding as ActivityLoginBinding).btnSendCode.isEnabled = false
                }
                // Both lengths must match at once; for example, when the phone reaches 11 while
                // the code has 5 characters, login stays disabled.
                if (s.length == 11 && (activity.mBinding as ActivityLoginBinding).etCode.length() == 6) {
                    (activity.mBinding as ActivityLoginBinding).btnLogin.isEnabled = true
                } else {
                    (activity.mBinding as ActivityLoginBinding).btnLogin.isEnabled = false
                }
            }
            1 -> {
                // This mirrors mode 0's check from the code field's side, and the cast requires an
                // ActivityLoginBinding.
                if (s.length == 6 && (activity.mBinding as ActivityLoginBinding).etPhone.length() == 11) {
                    (activity.mBinding as ActivityLoginBinding).btnLogin.isEnabled = true
                } else {
                    (activity.mBinding as ActivityLoginBinding).btnLogin.isEnabled = false
                }
            } else -> {
                // Confirm is enabled only while a reason is typed. The activity must use
                // ActivityCloseAccountBinding.
                if(s.length > 0) {
                    (activity.mBinding as ActivityCloseAccountBinding).btnConfirm.isEnabled = true
                } else {
                    (activity.mBinding as ActivityCloseAccountBinding).btnConfirm.isEnabled = false
                }
            }
        }
    }
}
