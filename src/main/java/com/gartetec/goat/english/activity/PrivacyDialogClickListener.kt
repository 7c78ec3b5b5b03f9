/*
 * Handles both privacy dialog buttons, choosing the action from the buttonIndex given at
 * construction rather than the which argument.
 */
package com.gartetec.goat.english.activity

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.gartetec.goat.global.AppGlobalContext
import kotlinx.coroutines.launch
import app.sdk.SdkInitializer

class PrivacyDialogClickListener(
    private val hostActivity: SplashActivity,
    private val buttonIndex: Int
) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // 0 marks the agree button: set the flag onCreate checks, start the SDKs, then launch the
        // suspending startMainActivity in a coroutine.
        if (buttonIndex == 0){
            //同意
            hostActivity.agreePrivacy = true
            SdkInitializer.initSdks(AppGlobalContext.appContext)
            hostActivity.lifecycleScope.launch {
                hostActivity.startMainActivity()
            }
        }else{
            // 不同意
            hostActivity.finish()
        }
    }
}
