/*
 * Entry screen that goes straight to MainActivity once the privacy flag is set, and otherwise
 * first shows a privacy dialog with two clickable spans and agree and decline buttons. The
 * dialog's listeners set the flag and reuse the same startMainActivity path, which waits one
 * second before opening MainActivity and finishing this screen.
 */
package com.gartetec.goat.english.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.PrefAndPopupHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gartetec.goat.english.BuildConfig
import com.gartetec.goat.english.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.AppLog

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_splash)
        // Runs in lifecycleScope because startMainActivity suspends for its one-second delay.
        lifecycleScope.launch {
            if (agreePrivacy) {
                startMainActivity()
            } else {
                showPrivacyDialog()
            }
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        val iconView = findViewById<ImageView>(R.id.iv_splash_icon)
        iconView.setOnClickListener {
            lifecycleScope.launch{
                // Tapping the icon logs the bucket name from BuildConfig after five seconds.
                delay(5000)
                AppLog.logDebug("name: ${BuildConfig.COS_BUCKET_NAME}")
            }
        }
    }

    suspend fun startMainActivity() {
        delay(1_000)
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }

    private fun showPrivacyDialog() {
        val dialogMessage = getString(R.string.dialog_privacy)
        val spannableText = SpannableStringBuilder().also { spannableString ->
            spannableString.append(dialogMessage)
            AppLog.logDebug("${dialogMessage.indexOf('《')}")
            // Spans use fixed offsets from the first '《': with it at 10, agreement covers 10 to 17
            // and policy 19 to 25, so the resource text must match those lengths.
            with(dialogMessage.indexOf('《')) {
                spannableString.setSpan(AgreementSpan(this@SplashActivity), this, this + 8, 0)
            }
            with(dialogMessage.indexOf('《')) {
                spannableString.setSpan(PolicySpan(this@SplashActivity), this + 9, this + 16, 0)
            }
        }
        val contentView = layoutInflater.inflate(R.layout.layout_dialog_privacy, null).apply {
            findViewById<TextView>(R.id.tv_privacy).apply {
                text = spannableText
                movementMethod = LinkMovementMethod.getInstance()
                // LinkMovementMethod makes the spans clickable, and the transparent highlight
                // hides the tap highlight on them.
                highlightColor = Color.TRANSPARENT
            }
        }
        // The index passed to each listener, not the button, picks agree (0) or decline (1);
        // touches outside the dialog cannot dismiss it.
        MaterialAlertDialogBuilder(this@SplashActivity)
            .setTitle(R.string.dialog_privacy_title)
            .setView(contentView)
            .setPositiveButton("同意", PrivacyDialogClickListener(this, 0))
            .setNegativeButton("暂不使用", PrivacyDialogClickListener(this, 1))
            .show()
            .setCanceledOnTouchOutside(false)
    }

    companion object {
        private const val KEY_AGREE_PRIVACY = "key_agree_privacy"
    }

    /**
     * Read in onCreate and set to true by the agree listener; the delegate is given the default
     * false and KEY_AGREE_PRIVACY.
     */
    var agreePrivacy: Boolean by PrefAndPopupHelper(false, KEY_AGREE_PRIVACY)
}
