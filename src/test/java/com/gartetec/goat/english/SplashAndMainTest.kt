/*
 * Drives SplashActivity's first-start privacy dialog, then MainActivity's tabs, state restore and
 * back handling. firstStart builds the splash, idles so the dialog appears, and returns both. The
 * consent tests compare UpgradeManager's config object and UMConfigure's init status before and
 * after a button press to tell whether the SDKs were started. Passing a number of seconds to idle
 * advances the main looper's clock so that delayed steps of the splash run.
 */
package com.gartetec.goat.english

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.sdk.SdkInitializer
import com.gartetec.goat.basic.webview.WebActivity
import com.gartetec.goat.english.activity.MainActivity
import com.gartetec.goat.english.activity.SplashActivity
import com.gartetec.goat.features.home.HomeFragment
import com.gartetec.goat.features.lesson.LessonFragment
import com.gartetec.goat.features.mine.MineFragment
import com.gartetec.goat.features.ranking.RankingFragment
import com.gartetec.goat.testing.GoatServerRule
import com.tencent.upgrade.core.UpgradeManager
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAndMainTest {
    @get:Rule
    val server = GoatServerRule()

    /**
     * idleFor runs tasks that are due and moves the clock forward. With 0 seconds it runs only
     * what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun firstStart(): Pair<SplashActivity, AlertDialog> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // The cast throws if the latest dialog is missing or is not an AlertDialog, so a start
        // that shows no dialog fails here.
        return splash to ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun decliningClosesTheAppAndStartsNoSdk() {
        val (splash, dialog) = firstStart()
        // The config object is captured before the click. If the same instance is still there
        // afterwards, the upgrade SDK was not set up.
        val upgradeConfig = UpgradeManager.getInstance().config
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Two seconds let any delayed splash step run, so a start of Main would be caught by the
        // null check below.
        idle(2)
        assertTrue(splash.isFinishing)
        assertFalse(SdkInitializer.agreePrivacy)
        assertSame(upgradeConfig, UpgradeManager.getInstance().config)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreeingStoresConsentStartsTheSdksAndOpensMain() {
        val (splash, dialog) = firstStart()
        val upgradeConfig = UpgradeManager.getInstance().config
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With no time passed, only tasks already due run. Consent and SDK setup happen on the
        // click, but Main has not started yet.
        idle()
        assertTrue(SdkInitializer.agreePrivacy)
        assertNotSame(upgradeConfig, UpgradeManager.getInstance().config)
        assertTrue(UMConfigure.getInitStatus())
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // One more second reaches the splash's delayed jump to Main.
        idle(1)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun privacyLinksOpenTheAgreementAndThePolicy() {
        val (splash, dialog) = firstStart()
        val text = dialog.findViewById<TextView>(R.id.tv_privacy)!!
        // The first clickable span opens the user agreement and the second opens the privacy
        // policy, both through WebActivity with a web_url extra.
        val spans = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans[0].onClick(text)
        assertEquals("https://vendor.example/agreement.html", shadowOf(splash).nextStartedActivity.getStringExtra("web_url"))
        spans[1].onClick(text)
        val policy = shadowOf(splash).nextStartedActivity
        assertEquals(WebActivity::class.java.name, policy.component!!.className)
        assertEquals("https://vendor.example/policy.html", policy.getStringExtra("web_url"))
    }

    @Test
    fun aStartWithConsentStoredSkipsTheDialog() {
        // Storing consent before the activity is built makes the splash skip the dialog and go to
        // Main after its delay.
        SdkInitializer.agreePrivacy = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun bottomNavigationSwitchesTheFourTabsAndKeepsThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navView)
        val tabs = listOf(
            R.id.navigation_lesson to LessonFragment::class.java,
            R.id.navigation_ranking to RankingFragment::class.java,
            R.id.navigation_mine to MineFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java
        )
        // Tabs are visited out of menu order, with Home last. After each selection, exactly one
        // added fragment is visible.
        for ((id, cls) in tabs) {
            nav.selectedItemId = id
            idle()
            val visible = main.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
            assertEquals(listOf(cls), visible.map { it.javaClass })
        }
        // Four fragments after four selections means revisiting Home reused its fragment instead
        // of adding a second one.
        assertEquals(4, main.supportFragmentManager.fragments.size)
    }

    @Test
    fun aRecreatedMainShowsTheSavedTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navView)
            .selectedItemId = R.id.navigation_ranking
        idle()
        val state = Bundle()
        // The saved bundle feeds a fresh controller, as a recreation would. The restored Main must
        // show Ranking rather than Home, the tab it opens on.
        controller.saveInstanceState(state)
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        idle()
        val visible = restored.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
        assertEquals(listOf(RankingFragment::class.java), visible.map { it.javaClass })
    }

    @Test
    fun backExitsOnlyOnASecondPressWithinTwoSeconds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        idle()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        // The first press only shows the hint toast. Three idle seconds let the two-second window
        // expire, so the next press counts as a new first press. The press after that, with no
        // time passed, exits.
        idle(3)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
