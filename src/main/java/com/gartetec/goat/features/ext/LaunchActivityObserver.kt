package com.gartetec.goat.features.ext

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent

@PublishedApi
internal class LaunchActivityObserver(
    private val runBlockOnLogin: Boolean,
    private val onLoginBlock: () -> Unit,
    private val context: Context,
    private val intent: Intent
) : Observer<LogoutEvent> {
    /**
     * Acts once: on LOGIN_SUCCESS runs either onLoginBlock or starts the activity, never both, and
     * detaches; other events (a replayed LOGOUT) leave it waiting.
     */
    override fun onChanged(value: LogoutEvent) {
        if (value == LogoutEvent.LOGIN_SUCCESS) {
            if(runBlockOnLogin) onLoginBlock() else
                context.startActivity(intent)
            AppGlobalContext.appViewModel.logoutEvent.removeObserver(this)
        }
    }

}
