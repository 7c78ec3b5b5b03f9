/*
 * Lets the user close their account. Confirming sends the typed reason to the view model, and the
 * screen waits on its status. When the status is "succ", the screen clears local storage, posts a
 * logout event, drops the stored user and closes. The confirm button starts disabled, and a text
 * watcher is attached to the reason field.
 */
package com.gartetec.goat.features.ui.closeAccount

import android.os.Bundle
import android.view.MenuItem

import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityCloseAccountBinding
import com.gartetec.goat.features.ui.login.LoginTextWatcher
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent

import storage.MmkvHolder
import util.ToastHelper

class CloseAccountActivity :
    MvvmBaseActivity<CloseAccountViewModel, ActivityCloseAccountBinding>(R.layout.activity_close_account) {

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar(mBinding.toolbar, "", true)
        mBinding.etCloseReason.addTextChangedListener(
            LoginTextWatcher(
                this,
                2
            )
        )
        mBinding.btnConfirm.isEnabled = false
        mBinding.btnConfirm.setOnClickListener {
            // The typed reason goes in the request body under the key "remark".
            viewModel.doLogoff(hashMapOf("remark" to mBinding.etCloseReason.text.toString()))
        }

        viewModel.logoffStatus.observe(this, {
            // Account closed: wipe local storage, broadcast logout and drop the user
            if ("succ" == it) {
                ToastHelper.show(this, "")
                MmkvHolder.mmkv.clear()
                AppGlobalContext.appViewModel.mutableLogoutEvent.postValue(LogoutEvent.LOGOUT)
                AppGlobalContext.userInfo = null
                finish()
            }
        })
    }

    /**
     * The toolbar's up arrow (home) closes this screen. Other menu items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
