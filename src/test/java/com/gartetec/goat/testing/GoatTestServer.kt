package com.gartetec.goat.testing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.gartetec.goat.basic.model.UserInfo
import com.gartetec.goat.basic.network.RetrofitHolder
import com.gartetec.goat.features.model.LoginRequest
import com.gartetec.goat.features.model.SMSCode
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.features.ui.login.onekey.OneKeyLoginManager
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import com.gartetec.goat.server.GoatServer
import storage.MmkvHolder
import utils.maskPhoneNumber
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The API stand-in (stubs/server, [GoatServer]) for the app's tests.
 *
 * One server per JVM (per Robolectric sandbox, whose class loader holds this object and the app's
 * Retrofit alike), started on a free port on first use, which then sets the system property
 * `goat.api.base` to it, before the app's Retrofit is built. Its state (customers, SMS codes,
 * records, orders) is reset per test by [GoatServerRule]; the content of its seed.json stays.
 *
 *     @get:Rule val server = GoatServerRule()
 *     val customer = GoatTestServer.loginFreshCustomer()     // logged in as the app would be
 *     GoatTestServer.markPaid(customer.phone, 11)             // course 11 bought
 */
object GoatTestServer {
    /**
     * Kotlin's lazy sets the property only after start returns, so a start that throws publishes
     * nothing and is tried again on the next read of server.
     */
    val server: GoatServer by lazy {
        GoatServer.start(0).also { System.setProperty("goat.api.base", it.apiBase()) }
    }

    /**
     * Only ++phones changes this, and server resets leave it alone. The first freshPhone gives
     * 13900000001 (139 plus the count padded to eight digits), and the second gives 13900000002.
     */
    private var phones = 0

    /**
     * Starts the server if need be and forgets the previous test's customers, codes, records and orders.
     * The app's own singletons outlive a test in Robolectric's sandbox: the user is logged out (as a
     * LOGOUT event leaves it) and one-key login is off, as its environment check leaves it on a device
     * without a SIM.
     */
    @JvmStatic
    fun start(): GoatServer = server.also {
        it.reset()
        AppGlobalContext.userInfo = null
        AppGlobalContext.appViewModel.mutableLogoutEvent.value = LogoutEvent.LOGOUT
        OneKeyLoginManager.sdkEnabled = false
        // The app builds its Retrofit once per sandbox; built before the server started, it points elsewhere.
        val retrofit = RetrofitHolder.retrofit
        // An unbuilt Retrofit is let through, since it will be built after the property was set by
        // the lazy read of server just above. A built one is compared as plain strings, so a base
        // that differs only in form, such as a missing trailing slash, also fails.
        if (retrofit.isInitialized() && retrofit.value.baseUrl().toString() != it.apiBase()) {
            throw AssertionError("the app's Retrofit was built for ${retrofit.value.baseUrl()} before the " +
                    "stand-in started: start it (GoatServerRule) in every test class that reaches the network")
        }
    }

    /** The 6-digit code the server last "sent" to this phone (it prints it to its log too). */
    @JvmStatic
    fun smsCode(phone: String): String = server.smsCode(phone) ?: throw AssertionError("no SMS code sent to $phone")

    /** Marks the order paid, as WeChat's notify would; nothing else pays. */
    @JvmStatic
    fun markPaid(orderNo: String) = server.markPaid(orderNo)

    /** Pays this customer's open order for the course (made if there is none); returns the order number. */
    @JvmStatic
    fun markPaid(phone: String, courseId: Int): String = server.markPaid(phone, courseId)

    /** A phone number not used before in this JVM. */
    @JvmStatic
    fun freshPhone(): String = "139%08d".format(++phones)

    /**
     * Logs in as a new customer through the app's own GoatRepository (SMS code, then login type 1)
     * and stores the session as LoginClickListener does after a successful login.
     */
    @JvmStatic
    @JvmOverloads
    fun loginFreshCustomer(phone: String = freshPhone()): TestCustomer = runBlocking {
        // Reading server starts it and sets the property before the repository's first request,
        // even in a class without GoatServerRule.
        server
        // runBlocking holds the test thread until both calls return. The SMS request must come
        // first: smsCode fails with an AssertionError while the server holds no code for the
        // phone.
        val sms = GoatRepository.sendSmsCode(SMSCode(phone, System.currentTimeMillis()))
        if (sms.code != 200) throw AssertionError("SMS code request failed: ${sms.code}:${sms.msg}")
        val login = GoatRepository.login(LoginRequest(smsCode(phone), 1, "", phone))
        val token = login.data?.token ?: throw AssertionError("login failed: ${login.code}:${login.msg}")
        val name = maskPhoneNumber(phone)
        AppGlobalContext.userInfo = UserInfo(name, token)
        MmkvHolder.put("GARTETEC-NAME", name)
        MmkvHolder.put("GARTETEC-TOKEN", token)
        // Holds the raw phone, not the masked name, since the server knows the customer by the
        // number it was sent, as markPaid(phone, courseId) needs.
        TestCustomer(phone, token)
    }

    /**
     * Runs the main looper until the condition holds (the app's requests answer on OkHttp threads
     * and come back through the main looper), or fails after the timeout.
     */
    @JvmStatic
    @JvmOverloads
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        // Each round idles the main looper before reading the condition, so answers posted back
        // from OkHttp are handled first. The default 15000 ms allows at most about 1500 rounds of
        // 10 ms sleeps.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is read at least once even with a timeout of 0, and reaching the
            // deadline exactly still allows one more round.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(10)
        }
    }
}

/** A logged-in customer: the phone and the token the app holds. */
data class TestCustomer(val phone: String, val token: String)

/**
 * Starts the stand-in server (once per JVM) and resets its state before each test. After the test, the
 * screens it left open stop observing the app's singletons (their lifecycles end), and a crash handler
 * that the test's SDK start installed (Bugly's, which ends the process) is taken down again.
 */
class GoatServerRule : ExternalResource() {
    /**
     * Read when the rule is made along with the test class instance, before before(), so after()
     * restores the handler that was set before the test's code ran.
     */
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun before() {
        GoatTestServer.start()
    }

    override fun after() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        Stage.values().filter { it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }.forEach { activity ->
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach {
                // Views end before their fragments, and fragments before their activity; a
                // fragment without a view gives null here and is skipped.
                it.viewLifecycleOwnerLiveData.value?.lifecycle?.end()
                it.lifecycle.end()
            }
            (activity as? LifecycleOwner)?.lifecycle?.end()
        }
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /**
     * Only a LifecycleRegistry can be moved by hand; other Lifecycles are left as they are. At
     * DESTROYED, LiveData drops the observers bound to that owner.
     */
    private fun Lifecycle.end() {
        (this as? LifecycleRegistry)?.currentState = Lifecycle.State.DESTROYED
    }
}
