/*
 * Drives buying course 11 through the real pay page and WeChat's pay callbacks under Robolectric,
 * against the test server. PayActivity loads its course, and Buy creates an order and opens the
 * pay-method sheet. The WeChat entry activities are handed PayResp objects directly, with markPaid
 * marking the order paid on the server first where success is tested. Every pay state the app
 * posts on its shared LiveData is collected in payStates, which the tests compare with the states
 * they expect.
 */
package com.gartetec.goat.features.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.english.activity.MainActivity
import com.gartetec.goat.english.wxapi.WXEntryActivity
import com.gartetec.goat.english.wxapi.WXPayEntryActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.home.HomeFragment
import com.gartetec.goat.features.home.adapter.CourseEnterAdapter
import com.gartetec.goat.features.home.adapter.HomeAdapter
import com.gartetec.goat.features.lesson.LessonFragment
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.features.ui.lessons.LessonActivity
import com.gartetec.goat.features.ui.login.LoginActivity
import com.gartetec.goat.features.ui.pay.PayActivity
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.PayState
import com.gartetec.goat.testing.GoatServerRule
import com.gartetec.goat.testing.GoatTestServer
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import storage.MmkvHolder
import java.time.Duration

/**
 * The pay page, Buy, the pay-method sheet, WeChat pay and its answer, the wxapi activities.
 */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    @get:Rule
    val server = GoatServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /** The pay states posted during the test (the LiveData keeps an earlier test's last one). */
    private val payStates = mutableListOf<PayState>()
    private val payStateObserver = Observer<PayState> { payStates += it }

    @Before
    fun recordPayStates() {
        AppGlobalContext.appViewModel.wxPayState.observeForever(payStateObserver)
        // Cleared after observeForever, because a LiveData hands its current value to a new
        // observer at once; otherwise an earlier test's last state would open the list.
        payStates.clear()
    }

    @After
    fun stopRecording() {
        // The LiveData belongs to the app-wide view model, so without this the observer would keep
        // collecting states after this test ends.
        AppGlobalContext.appViewModel.wxPayState.removeObserver(payStateObserver)
    }

    @Test
    fun fromHome_buyCreatesAnOrder_sheetShowsItsPayMethods_payingSendsAPayReq() {
        GoatTestServer.loginFreshCustomer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = (main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment).binding.homeRecyclerView
        var card: View? = null
        await {
            // Scrolled on every try: a replayed pay or login event rebuilds Home's list at the top.
            (home.adapter as HomeAdapter?)?.let { adapter -> home.scrollToPosition(adapter.items.indexOfFirst { it.type == 2 }) }
            // Searches the whole Home list for the nested RecyclerView whose adapter is a
            // CourseEnterAdapter and takes its first card; the result stays null until that row is
            // laid out.
            card = views(home).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is CourseEnterAdapter }
                ?.findViewHolderForAdapterPosition(0)?.itemView
            card != null
        }
        card!!.performClick()
        val pay = openPay(nextStarted(PayActivity::class.java))
        assertEquals(11, pay.courseId)
        assertEquals("KET 入门课程", pay.mBinding.tvCourseNameAll.text)
        assertEquals("每天 15 分钟", pay.mBinding.tvCourseDesc.text)
        assertEquals("立即购买", pay.mBinding.btnPay.text)
        assertEquals(3, pay.mBinding.tvServiceList.adapter!!.itemCount)

        pay.mBinding.btnPay.performClick()
        await { pay.bottomSheetDialog.isShowing }
        // Buy has already created the order on the server: it is the customer's only order, for
        // course 11, and still "待支付".
        val order = runBlocking { GoatRepository.getOrderList() }.data!!.single()
        assertEquals(11 to "待支付", order.courseId to order.statusDesc)
        val methods = pay.bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_pay_method)!!
        await { methods.childCount == 1 }
        assertEquals("微信支付", methods.getChildAt(0).findViewById<TextView>(R.id.tv_pay_name).text)
        assertTrue(methods.getChildAt(0).findViewById<CheckBox>(R.id.cb_pay_select).isChecked)

        // Cleared so the log check below sees only what the confirm click wrote.
        ShadowLog.clear()
        pay.bottomSheetDialog.findViewById<Button>(R.id.btn_confirm)!!.performClick()
        // No WeChat app here: the SDK refuses to send the PayReq, the unpaid answer.
        await { ShadowToast.getTextOfLatestToast() == "微信支付失败" }
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") })
        // Failing to reach WeChat leaves the server order unpaid.
        assertEquals("待支付", runBlocking { GoatRepository.getOrderDetails(order.orderNo) }.data!!.statusDesc)
    }

    @Test
    fun weChatsSuccessAnswer_reloadsHomeLessonAndThePayPage() {
        val customer = GoatTestServer.loginFreshCustomer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.navigationView.selectedItemId = com.gartetec.goat.english.R.id.navigation_lesson
        // The Lesson tab is selected first so that LessonFragment exists; HomeFragment is looked
        // up alongside it.
        await { main.supportFragmentManager.findFragmentByTag("LessonFragment") != null }
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        val lesson = main.supportFragmentManager.findFragmentByTag("LessonFragment") as LessonFragment
        await { lesson.viewModel.courseEnter.value != null && home.viewModel.indexInfo.value != null }
        // Before payment, Home's learning record shows "KET 体验课"; after the success answer it must
        // name course 11.
        assertEquals("KET 体验课", home.viewModel.indexInfo.value!!.learnRecord!!.courseName)
        val pay = openPay(Intent(app, PayActivity::class.java).putExtra("courseId", 11))

        GoatTestServer.markPaid(customer.phone, 11)  // WeChat's notify to the server
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // errCode 0 is WeChat's success code, and the entry screen finishes right after handling
        // it.
        entry.onResp(PayResp().apply { errCode = 0 })
        assertTrue(entry.isFinishing)
        // Exactly one SUCCESS state must be posted, after which all three screens reload. Lesson's
        // own courses become [11], Home's record names "KET 入门课程" and the pay page sees buyStatus
        // 1.
        await { payStates == listOf(PayState.SUCCESS) }
        await {
            lesson.viewModel.courseEnter.value!!.myCourse.map { it.id } == listOf(11) &&
                home.viewModel.indexInfo.value!!.learnRecord!!.courseName == "KET 入门课程" &&
                pay.course!!.buyStatus == 1
        }
    }

    @Test
    fun cancelledOrFailedAnswer_reloadsNothing_failureToasts() {
        openPay(Intent(app, PayActivity::class.java).putExtra("courseId", 11))
        // −2 and −1 are WeChat's cancel and general-error codes; both answers carry the same
        // errStr.
        for (answer in listOf(-2, -1)) {
            val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            entry.onResp(PayResp().apply { errCode = answer; errStr = "签名错误" })
            assertTrue(entry.isFinishing)
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("微信支付失败：签名错误", ShadowToast.getTextOfLatestToast())
        // Two answers produce only one toast and no pay state at all.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(emptyList<PayState>(), payStates)
    }

    @Test
    fun loggedOutBuy_asksForLoginFirst_afterItABoughtCourseOpensItsCourseScreen() {
        val phone = GoatTestServer.loginFreshCustomer().phone
        GoatTestServer.markPaid(phone, 11)
        MmkvHolder.mmkv.clear()  // logged out again; one-key login is off (no SIM): the SMS login page
        AppGlobalContext.userInfo = null
        val pay = openPay(Intent(app, PayActivity::class.java).putExtra("courseId", 11))
        pay.mBinding.btnPay.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(LoginActivity::class.java)).setup().get()
        // The login screen comes first: the sheet stays closed and the pay page stays open
        // underneath it.
        assertFalse(pay.bottomSheetDialog.isShowing)
        assertFalse(pay.isFinishing)
        login.mBinding.etPhone.setText(phone)
        login.mBinding.btnSendCode.performClick()
        await { login.isCounting }
        login.mBinding.etCode.setText(GoatTestServer.smsCode(phone))
        login.mBinding.cbAgree.isChecked = true
        login.mBinding.btnLogin.performClick()
        // After login the pay page finds the course bought (buyStatus 1), so a second Buy opens
        // the course screen for course 11 and closes the pay page.
        await { login.isFinishing && pay.course!!.buyStatus == 1 }
        pay.mBinding.btnPay.performClick()
        assertEquals(11, nextStarted(LessonActivity::class.java).getIntExtra("courseId", -1))
        assertTrue(pay.isFinishing)
    }

    @Test
    fun weChatsOtherCallbacks_closeTheEntryScreen() {
        // Given an Intent with no WeChat data, the entry screen finishes at once.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java)).setup().get()
        assertTrue(entry.isFinishing)
    }

    // ---------------------------------------------------------------- helpers

    /** Starts the pay page and waits for its course. */
    private fun openPay(intent: Intent): PayActivity {
        val pay = Robolectric.buildActivity(PayActivity::class.java, intent).setup().get()
        await { pay.course != null }
        return pay
    }

    private fun nextStarted(cls: Class<out Activity>): Intent {
        // Pops the next recorded start and fails unless it targets cls; if nothing was started,
        // the null also fails the assertion.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /**
     * Root first, then every descendant, depth-first in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Lets requests answer and frames run until the condition holds. */
    private fun await(condition: () -> Boolean) = GoatTestServer.waitUntil {
        // Advances the main looper 20 ms per try so posted answers and layout passes run between
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }
}
