/*
 * Runs BaseActivity through a minimal subclass that supplies only the web layout. It checks that
 * showLoadingView toggles a single LoadingDialog: true shows it, and false hides that same
 * instance.
 */
package com.gartetec.goat.basic

import android.os.Bundle
import com.gartetec.goat.basic.activity.BaseActivity
import com.gartetec.goat.basic.databinding.ActivityWebBinding
import com.gartetec.goat.basic.statusview.LoadingDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class PlainScreen : BaseActivity<ActivityWebBinding>(R.layout.activity_web) {
        /**
         * initView is empty so that only BaseActivity's own setup runs.
         */
        override fun initView(savedInstanceState: Bundle?) {}
    }

    @Test
    fun showsAndHidesItsLoadingView() {
        val screen = Robolectric.buildActivity(PlainScreen::class.java).setup().get()

        screen.showLoadingView(true)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingDialog && dialog.isShowing)

        screen.showLoadingView(false)
        // The dialog captured before is checked here, so hiding has to act on that same instance.
        assertFalse(dialog.isShowing)
    }
}
