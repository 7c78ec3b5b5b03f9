/*
 * Wires the phone and code fields and the four clickable views to LoginTextWatcher and
 * LoginClickListener instances, told apart by a number. It also holds the two result observers and
 * the countdown they share. isCounting is the one guard against a second timer; the timer's finish
 * clears it and restores the button text.
 */
package com.gartetec.goat.features.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityLoginBinding
import com.gartetec.goat.features.ext.postLogout
import com.gartetec.goat.global.LogoutEvent

/**
 * SMS code login. The phone field enables "get code" at 11 characters; a sent code starts a 60 s
 * countdown on that button; a 6-digit code enables login, which LoginClickListener sends once the
 * agreement is ticked. A login posts LOGIN_SUCCESS (Home, Mine and a page waiting for login react)
 * and closes the screen.
 */
class LoginActivity :
    MvvmBaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * True from a successful code request until the countdown finishes; a further success
     * meanwhile does not restart the timer.
     */
    var isCounting = false

    /** Kept as one instance each, so the listener's repeated observe calls add no second observer. */
    val loginObserver: (String) -> Unit = {
        if (it == "SUC") {
            // The login event is posted before finish, so listeners hear it even as this screen
            // closes.
            postLogout(LogoutEvent.LOGIN_SUCCESS)
            finish()
        }
    }

    val smsObserver: (String) -> Unit = {
        if (it == "SUC" && !isCounting) {
            isCounting = true
            countDown.start()
        }
    }

    /**
     * Ticks about once a second for 60 s. The seconds shown are millisUntilFinished / 1000, so 59
     * 400 ms shows 59.
     */
    private val countDown = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.btnSendCode.text = getString(R.string.login_count_down, millisUntilFinished / 1000)
        }

        override fun onFinish() {
            isCounting = false
            mBinding.btnSendCode.text = getString(R.string.login_get_code)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar(mBinding.toolbar, getString(R.string.login_title), true)
        mBinding.btnSendCode.text = getString(R.string.login_get_code)
        mBinding.btnSendCode.isEnabled = false
        mBinding.btnLogin.isEnabled = false
        mBinding.etPhone.addTextChangedListener(LoginTextWatcher(this, 0))
        mBinding.etCode.addTextChangedListener(LoginTextWatcher(this, 1))
        mBinding.btnLogin.setOnClickListener(LoginClickListener(this, 0))
        mBinding.btnSendCode.setOnClickListener(LoginClickListener(this, 1))
        mBinding.tvUserAgreement.setOnClickListener(LoginClickListener(this, 2))
        mBinding.tvPrivacyAgreement.setOnClickListener(LoginClickListener(this, 3))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Cancelled so that no tick or finish reaches the binding after the screen is destroyed.
        countDown.cancel()
        super.onDestroy()
    }
}
