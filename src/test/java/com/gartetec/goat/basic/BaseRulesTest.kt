package com.gartetec.goat.basic

import androidx.activity.ComponentActivity
import app.sdk.SdkInitializer
import com.bumptech.glide.j_2
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.ui.login.LoginActivity
import com.gartetec.goat.features.ui.login.onekey.OneKeyLoginManager
import com.gartetec.goat.features.ui.order.OrderListActivity
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {
    @Test
    fun loginFirstOpensTheTargetOnlyAfterLoginSuccess() {
        val events = AppGlobalContext.appViewModel.logoutEvent // one bus per JVM: restored below
        val sdkEnabled = OneKeyLoginManager.sdkEnabled
        AppGlobalContext.userInfo = null
        OneKeyLoginManager.sdkEnabled = false // a device without SIM: SMS login
        try {
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            events.value = LogoutEvent.LOGOUT // an earlier logout, replayed to the new observer

            host.launchActivity(OrderListActivity::class.java, true, host)
            assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
            assertNull(shadowOf(host).nextStartedActivity)

            events.value = LogoutEvent.LOGIN_SUCCESS
            assertEquals(OrderListActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
            events.value = LogoutEvent.LOGIN_SUCCESS // a later login does not open it again
            assertNull(shadowOf(host).nextStartedActivity)
        } finally {
            events.value = LogoutEvent.LOGOUT
            OneKeyLoginManager.sdkEnabled = sdkEnabled
        }
    }

    @Test
    fun consentDelegatesOfOneKeyReadThrough() {
        val splash = object { var agreePrivacy: Boolean by j_2(false, "key_agree_privacy") }
        assertFalse(SdkInitializer.agreePrivacy)
        splash.agreePrivacy = true
        assertTrue(SdkInitializer.agreePrivacy)
    }
}
