/*
 * Exercises login and the Mine tab through the real screens under Robolectric, with a test server
 * supplying customers, SMS codes and points. Most tests use openMine to open MainActivity on its
 * Mine tab and tap rows by their titles. They then drive LoginActivity with smsLogin, or the
 * one-key page, and wait for the login state in AppGlobalContext and the Mine views to catch up.
 * The MainActivity controller is kept in main so the @After step can destroy it. That step also
 * clears the umverify.phone system property that the one-key tests set.
 */
package com.gartetec.goat.features.login

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.sdk.SdkInitializer
import com.gartetec.goat.english.R
import com.gartetec.goat.english.activity.MainActivity
import com.gartetec.goat.features.mine.MineFragment
import com.gartetec.goat.features.model.InsertByPartRequest
import com.gartetec.goat.features.model.QuestionRecord
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.features.ui.about.AboutActivity
import com.gartetec.goat.features.ui.closeAccount.CloseAccountActivity
import com.gartetec.goat.features.ui.login.LoginActivity
import com.gartetec.goat.features.ui.order.OrderListActivity
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import com.gartetec.goat.testing.GoatServerRule
import com.gartetec.goat.testing.GoatTestServer
import com.gartetec.goat.testing.GoatTestServer.waitUntil
import com.umeng.umverify.UMAuthPageActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.MmkvHolder

/** SMS and one-key login, login before 我的订单, the Mine tab, About and closing the account. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val server = GoatServerRule()
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Set only by openMine. Tests that never open Mine leave it null, and the teardown then does
     * nothing with it.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeTheApp() {
        // System properties outlive a test, so without this a later test would still see the phone
        // that a one-key test set.
        System.clearProperty("umverify.phone")
        // Its tabs observe the app's login events, which outlive the test.
        main?.pause()?.stop()?.destroy()
    }

    /** Consent given (the SDKs start, U-Verify checks for a SIM), then the Mine tab of MainActivity. */
    private fun openMine(): MineFragment {
        // The consent flag is set before initSdks is called, so the SDKs start with consent
        // already given.
        SdkInitializer.agreePrivacy = true
        SdkInitializer.initSdks(app)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fragments = main!!.get().supportFragmentManager
        main!!.get().mBinding.navigationView.selectedItemId = R.id.navigation_mine
        // Selecting the tab only starts a fragment transaction, so this waits until the fragment
        // tagged MineFragment is resumed before returning it.
        waitUntil { fragments.findFragmentByTag("MineFragment")?.isResumed == true }
        return fragments.findFragmentByTag("MineFragment") as MineFragment
    }

    /**
     * Mine's settings row titles in adapter order; tests compare this list to tell the logged-in
     * rows from the logged-out ones.
     */
    private fun MineFragment.rows() = settingsAdapter.items.map { it.title }

    private fun MineFragment.tap(title: String) {
        val list = binding.itemList
        // Measure and layout give the list a 1080×1920 frame so its rows are laid out; without
        // that, no view holder would be found. A title missing from rows() gives position −1, and
        // the cast then fails.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(rows().indexOf(title)) as RecyclerView.ViewHolder).itemView.performClick()
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /** Types the phone, asks for a code, types the code given, ticks the agreement and logs in. */
    private fun smsLogin(intent: Intent, phone: String, code: (String) -> String = GoatTestServer::smsCode): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.mBinding.etPhone.setText(phone)
        login.mBinding.btnSendCode.performClick()
        // The code is typed only once the countdown is running.
        waitUntil { login.isCounting }
        login.mBinding.etCode.setText(code(phone))
        login.mBinding.cbAgree.isChecked = true
        login.mBinding.btnLogin.performClick()
        return login
    }

    @Test
    fun smsLoginFromMine_showsMaskedPhoneAndPoints() {
        val phone = GoatTestServer.freshPhone()
        val points = earnPointsThenLeave(phone)
        val mine = openMine()
        assertEquals("山羊英语", mine.binding.infoText.text.toString())
        mine.tap("登录")
        val login = smsLogin(nextStarted(), phone)
        // Mine shows the points in nameText, so the wait ends only when the login screen has
        // closed and Mine shows the points earned in earnPointsThenLeave.
        waitUntil { login.isFinishing && mine.binding.nameText.text.toString() == points }
        // Characters 3 to 6 become stars; for example, 13900001234 shows as 139****1234.
        assertEquals(phone.replaceRange(3, 7, "****"), mine.binding.infoText.text.toString())
        assertEquals(listOf("我的订单", "退出登录", "关于我们", "注销账号"), mine.rows())
    }

    /** A customer who has earned points answering a question, and has since left the app logged out. */
    private fun earnPointsThenLeave(phone: String): String = runBlocking {
        GoatTestServer.loginFreshCustomer(phone)
        GoatTestServer.markPaid(phone, 11)
        GoatRepository.insertByPart(InsertByPartRequest(5001))
        val q = GoatRepository.getPartQuestion(5002).data!!.first()
        // Answers the first question of part 5002 with that question's own lesson, part, id and
        // type; the assertion below requires the points to be above zero afterwards.
        GoatRepository.questionRecord(QuestionRecord(1, q.lessonId, q.partId, q.id, q.questionType, 100, 100))
        val points = GoatRepository.queryPoints().data!!.points
        assertTrue(points > 0)
        // Clearing MMKV and the cached userInfo drops the stored login, so the app starts logged
        // out while the customer and points stay on the server.
        MmkvHolder.mmkv.clear()
        AppGlobalContext.userInfo = null
        points.toString()
    }

    @Test
    fun wrongCode_failsWithTheServersMessage() {
        // The lambda adds one modulo 1 000 000 and pads to six digits, so the typed code is always
        // wrong but still well-formed: 123456 becomes 123457, and 999999 becomes 000000.
        val login = smsLogin(Intent(app, LoginActivity::class.java), GoatTestServer.freshPhone()) { phone ->
            "%06d".format((GoatTestServer.smsCode(phone).toInt() + 1) % 1000000)
        }
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("验证码错误") == true }
        assertFalse(login.isFinishing)
        assertFalse(AppGlobalContext.isLoggedIn())
    }

    @Test
    fun myOrdersWhileLoggedOut_asksForLoginFirst_opensAfterIt() {
        val mine = openMine()
        mine.tap("我的订单")
        val toLogin = nextStarted()
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        smsLogin(toLogin, GoatTestServer.freshPhone())
        // Peeks rather than pops, so the wait does not consume the start that the next line
        // checks.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(OrderListActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun logout_showsTheLoggedOutRows() {
        GoatTestServer.loginFreshCustomer()
        // Posted by hand because this login does not go through the login screen. The Mine tab
        // observes this event, so it opens showing the logged-in rows, including "退出登录".
        AppGlobalContext.appViewModel.mutableLogoutEvent.value = LogoutEvent.LOGIN_SUCCESS
        val mine = openMine()
        mine.tap("退出登录")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Once the logout is confirmed, the rows fall back to the logged-out set, with "登录" in
        // place of "退出登录" and no "注销账号".
        waitUntil { mine.rows() == listOf("我的订单", "登录", "关于我们") }
        assertEquals("山羊英语", mine.binding.infoText.text.toString())
        assertEquals("0", mine.binding.nameText.text.toString())
        assertFalse(AppGlobalContext.isLoggedIn())
    }

    @Test
    fun closeAccount_fromMineAfterItsConfirm_logsTheUserOut_andTheOldTokenIsRefused() {
        val customer = GoatTestServer.loginFreshCustomer()
        AppGlobalContext.appViewModel.mutableLogoutEvent.value = LogoutEvent.LOGIN_SUCCESS
        openMine().tap("注销账号")
        val confirm = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(View.VISIBLE, confirm.visibility)
        confirm.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val close = Robolectric.buildActivity(CloseAccountActivity::class.java, nextStarted()).setup().get()
        close.mBinding.etCloseReason.setText("不再使用")
        close.mBinding.etCloseReason.setText("")  // a reason typed and cleared
        // The confirm button follows the reason text: it is disabled once the text is emptied and
        // enabled again when text returns.
        assertFalse(close.mBinding.btnConfirm.isEnabled)
        close.mBinding.etCloseReason.setText("不再使用")
        assertTrue(close.mBinding.btnConfirm.isEnabled)
        close.mBinding.btnConfirm.performClick()
        waitUntil { close.isFinishing }
        assertFalse(AppGlobalContext.isLoggedIn())
        // Puts the old token back by hand so the request below is sent with it. The 401 shows the
        // server no longer accepts that token after the account was closed.
        AppGlobalContext.userInfo = com.gartetec.goat.basic.model.UserInfo("", customer.token)
        assertEquals(401, runBlocking { GoatRepository.queryPoints() }.code)
    }

    @Test
    fun aStoredLogin_readFirstAfterAColdStart_isLoggedInWithItsCustomerId() {
        GoatTestServer.loginFreshCustomer()
        val userId = AppGlobalContext.userInfo!!.userId!!
        AppGlobalContext.userInfo = null  // only the stored name and token are left
        // Reading userInfo after it was nulled returns a user again, with the same userId as
        // before.
        assertEquals(userId, AppGlobalContext.userInfo!!.userId)
        assertTrue(userId.isNotEmpty() && AppGlobalContext.isLoggedIn())
    }

    @Test
    fun about_showsTheVersion() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // versionName comes from the package manager for the app's own package; the screen only
        // has to contain it.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
        assertTrue(about.mBinding.tvVersion.text.contains(version))
    }

    @Test
    fun oneKeyLogin_withThePhonesNumber_logsIn() {
        val phone = GoatTestServer.freshPhone()
        // Set before openMine, which starts the SDKs; closeTheApp clears it.
        System.setProperty("umverify.phone", phone)
        val mine = openMine()
        mine.tap("登录")
        val page = Robolectric.buildActivity(UMAuthPageActivity::class.java, nextStarted()).setup().get()
        page.checkBox.isChecked = true
        page.loginButton.performClick()
        waitUntil { page.isFinishing && AppGlobalContext.isLoggedIn() }
        waitUntil { mine.binding.infoText.text.toString() == phone.replaceRange(3, 7, "****") }
    }

    @Test
    fun smsLoginButtons_followTheFields_andTheAgreementMustBeTicked() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.mBinding
        assertFalse(b.btnSendCode.isEnabled || b.btnLogin.isEnabled)
        // Both buttons start disabled. The 10-digit 1390000000 keeps send-code off and the
        // 11-digit 13900000000 turns it on. A 5-digit code keeps login off, and the 6-digit 123456
        // turns it on.
        b.etPhone.setText("1390000000")
        assertFalse(b.btnSendCode.isEnabled)
        b.etPhone.setText("13900000000")
        b.etCode.setText("12345")
        assertTrue(b.btnSendCode.isEnabled && !b.btnLogin.isEnabled)
        b.etCode.setText("123456")
        assertTrue(b.btnLogin.isEnabled)
        b.btnLogin.performClick()
        // Both fields are valid but the agreement box is unticked, so the click only shows a
        // toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请勾选同意用户协议和隐私协议" }
    }

    @Test
    fun oneKeyPage_asksForThePrivacyTick_andSwitchesToSmsLogin() {
        System.setProperty("umverify.phone", GoatTestServer.freshPhone())
        openMine().tap("登录")
        val page = Robolectric.buildActivity(UMAuthPageActivity::class.java, nextStarted()).setup().get()
        page.loginButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请勾选同意用户协议和隐私协议" }
        assertFalse(AppGlobalContext.isLoggedIn())
        val switch = ArrayList<android.view.View>()
        page.window.decorView.findViewsWithText(switch, "切换到短信登录页面", android.view.View.FIND_VIEWS_WITH_TEXT)
        switch.single().performClick()
        assertTrue(page.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }
}
