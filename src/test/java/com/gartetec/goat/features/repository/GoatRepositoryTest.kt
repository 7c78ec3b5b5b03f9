/*
 * Runs GoatRepository calls against GoatTestServer through GoatServerRule, and drives
 * HomeViewModel, MineViewModel and BaseViewModel the way the screens do. Each test starts from its
 * own freshly created phone or customer, and changes server-side state directly with markPaid.
 * Suspend repository calls run inside runBlocking. View-model paths launch on viewModelScope, so
 * the tests poll with GoatTestServer.waitUntil until a LiveData value is set. onScreen has to be
 * called on a view model before it makes any request.
 */
package com.gartetec.goat.features.repository

import androidx.lifecycle.viewModelScope
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.basic.model.ReqState
import com.gartetec.goat.features.home.HomeViewModel
import com.gartetec.goat.features.mine.MineViewModel
import com.gartetec.goat.features.model.CreateOrderRequest
import com.gartetec.goat.features.model.InsertByPartRequest
import com.gartetec.goat.features.model.LoginRequest
import com.gartetec.goat.features.model.QuestionRecord
import com.gartetec.goat.features.model.SMSCode
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import com.gartetec.goat.testing.GoatServerRule
import com.gartetec.goat.testing.GoatTestServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import storage.MmkvHolder

/** GoatRepository → Retrofit → the API stand-in, with the arguments the screens pass. */
@RunWith(RobolectricTestRunner::class)
class GoatRepositoryTest {
    @get:Rule
    val server = GoatServerRule()

    /** Collects the loading flow as MvvmBaseActivity does; requestNet waits for it. */
    private fun <VM : BaseViewModel> VM.onScreen(): VM = apply { viewModelScope.launch { loadingFlow.collect {} } }

    @Test
    fun login_smsCodeThenLogin_wrongCodeFails_oneKeyLogin() {
        val phone = GoatTestServer.freshPhone()
        runBlocking {
            assertEquals(200, GoatRepository.sendSmsCode(SMSCode(phone, System.currentTimeMillis())).code)
            val code = GoatTestServer.smsCode(phone)
            // The wrong code is the real one plus one, wrapped and padded back to six digits. For
            // example, "123456" gives "123457" and "999999" gives "000000", so it always differs
            // from the real code and keeps its format.
            val wrong = "%06d".format((code.toInt() + 1) % 1000000)
            // The test expects a refused code to come back as a ReqState.Error result rather than
            // a thrown exception.
            assertEquals(ReqState.Error, GoatRepository.login(LoginRequest(wrong, 1, "", phone)).state)
            // A JWT has three dot-separated segments (header, payload and signature), which is
            // what this checks.
            assertEquals(3, GoatRepository.login(LoginRequest(code, 1, "", phone)).data!!.token.split(".").size)
        }
        // HomeViewModel.login: the one-key token from the U-Verify stand-in, loginType 3.
        MmkvHolder.mmkv.clear()
        AppGlobalContext.userInfo = null
        val home = HomeViewModel().onScreen()
        home.login("onekey:$phone", "appKey", "verifyId")
        // login returns before its request finishes, so the test polls for loginResult instead of
        // reading it at once.
        GoatTestServer.waitUntil { home.loginResult.value != null }
        assertEquals("SUC", home.loginResult.value)
        assertTrue(AppGlobalContext.isLoggedIn())
    }

    @Test
    fun content_indexCoursesClassroomPartsAndQuestions() = runBlocking {
        val customer = GoatTestServer.loginFreshCustomer()
        // With courses 11 and 16 paid, myCourse must list exactly those ids in that order. Course
        // 11 then reports buyStatus 1, the value the orders test sees only after payment.
        GoatTestServer.markPaid(customer.phone, 11)
        GoatTestServer.markPaid(customer.phone, 16)
        val index = GoatRepository.getIndexInfo().data!!
        assertTrue(index.headList.isNotEmpty() && index.kingKongList.isNotEmpty() && index.teachers.isNotEmpty())
        assertEquals(listOf(11, 16), GoatRepository.getCourseList().data!!.myCourse.map { it.id })
        assertEquals(1, GoatRepository.getCourseDetail(11).data!!.buyStatus)
        // The lessonId of the current progress is what feeds getPartV2 on the next line.
        val lessonId = GoatRepository.enterCourse(11).data!!.currentProgress.lessonId
        assertEquals(listOf(1, 2, 3), GoatRepository.getPartV2(lessonId).data!!.ketParts.map { it.partType })
        assertEquals(3001, GoatRepository.enterCoreWords(16).data!!.ketUnits[0].ketLessons[0].id)
        assertEquals(3, GoatRepository.getLessonQuestion(3001).data!!.size)
        // Course 25 is never marked paid here, so it shows buyStatus 2, the same value course 11
        // has before payment in the orders test.
        assertEquals(2, GoatRepository.enterPictureBook(25).data!!.ketCourse.buyStatus)
    }

    @Test
    fun records_partsQuestionsPointsRankingAndReport() = runBlocking {
        val customer = GoatTestServer.loginFreshCustomer()
        GoatTestServer.markPaid(customer.phone, 11)
        assertEquals(ReqState.Success, GoatRepository.insertByPart(InsertByPartRequest(5001)).state)
        val questions = GoatRepository.getPartQuestion(5002).data!!
        questions.forEach {
            // Every record reuses the lesson, part, question and type ids of the question it
            // answers; only the remaining arguments are fixed.
            GoatRepository.questionRecord(QuestionRecord(1, it.lessonId, it.partId, it.id, it.questionType, 100, 100))
        }
        // Right at the first try: 3 points a question, from the absolute /ket-api/customer/points.
        val points = GoatRepository.queryPoints().data!!
        // For example, seven questions at 3 points each give 21 points.
        assertEquals(3 * questions.size, points.points)
        // dayRank carries the customer id as a Long, so the id from queryPoints is widened before
        // comparing.
        assertTrue(GoatRepository.dayRank().data!!.any { it.customerId == points.customerId.toLong() })
        assertEquals(1001, GoatRepository.insertByPartV2(InsertByPartRequest(5002)).data!!.lessonId)
        // The fresh customer earned points only in lesson 1001, so the lesson report must equal
        // the total from queryPoints.
        assertEquals(points.points, GoatRepository.getLessonReport(1001).data!!.points)
    }

    @Test
    fun orders_createPrepayListDetail_paidOnlyByTheStandIn() = runBlocking {
        GoatTestServer.loginFreshCustomer()
        val order = GoatRepository.createOrder(CreateOrderRequest(11)).data!!.order
        assertEquals("Sign=WXPay", GoatRepository.weixinPay(hashMapOf("orderNo" to order.orderNo)).data!!.packageVal)
        assertEquals(listOf(order.orderNo), GoatRepository.getOrderList().data!!.map { it.orderNo })
        // Asking for the WeChat prepay data does not pay the order: it stays at status 1, and the
        // course stays at buyStatus 2.
        assertEquals(1, GoatRepository.getOrderDetails(order.orderNo).data!!.status)
        assertEquals(2, GoatRepository.getCourseDetail(11).data!!.buyStatus)
        // Here markPaid takes an order number, where the other tests pass a phone and a course id.
        // After it, the order goes from 1 to 2 and the course from 2 to 1.
        GoatTestServer.markPaid(order.orderNo)
        assertEquals(2, GoatRepository.getOrderDetails(order.orderNo).data!!.status)
        assertEquals(1, GoatRepository.getCourseDetail(11).data!!.buyStatus)
    }

    @Test
    fun errorEnvelope_reachesTheErrorCallbackWithItsMessage() {
        GoatTestServer.loginFreshCustomer()
        val vm = BaseViewModel().onScreen()
        var failed = false
        // Course 30 is "coming soon" (buyType 5): the server refuses the order.
        vm.requestNet({ GoatRepository.createOrder(CreateOrderRequest(30)) }, { throw AssertionError("success") }, { failed = true })
        // requestNet runs on viewModelScope, so the test waits for the message before it checks
        // anything.
        GoatTestServer.waitUntil { vm.messageLiveData.value != null }
        assertTrue(failed)
        assertEquals("课程即将开课，暂不能购买", vm.messageLiveData.value)
        // The toast prefixes the envelope code ("400:") while messageLiveData carries the bare
        // message.
        assertEquals("400:课程即将开课，暂不能购买", ShadowToast.getTextOfLatestToast())
        // A 400 envelope leaves the session alone, unlike the 401 in the next test.
        assertTrue(AppGlobalContext.isLoggedIn())
    }

    @Test
    fun envelope401_logsTheUserOut() {
        GoatTestServer.loginFreshCustomer()
        // logOff closes the account on the server, but the client still holds the token.
        runBlocking { GoatRepository.logOff(hashMapOf("remark" to "test")) }
        val events = mutableListOf<LogoutEvent>()
        AppGlobalContext.appViewModel.logoutEvent.observeForever { events += it }
        // observeForever delivers the current value right away if there is one, so the list is
        // cleared after registering to drop any earlier event.
        events.clear()
        // The closed account's token now gets the envelope code 401.
        MineViewModel().onScreen().refreshPoints()
        GoatTestServer.waitUntil { LogoutEvent.LOGOUT in events }
        // After the 401, userInfo is cleared and isLoggedIn turns false.
        assertNull(AppGlobalContext.userInfo)
        assertTrue(!AppGlobalContext.isLoggedIn())
    }
}
