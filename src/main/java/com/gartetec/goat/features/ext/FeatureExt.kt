/*
 * Shared helpers that tie screens to app-wide state held in AppGlobalContext.appViewModel. Every
 * launchActivity overload ends in the Context version. That version builds the intent and applies
 * the extras. It then either starts the intent or sends the user to login and observes
 * logoutEvent. The post functions push values into that view model, and the register functions
 * observe it for a LifecycleOwner. recordAnswer and recordFollow both build a QuestionRecord. The
 * first passes it to nextSubjectEvent, and the second saves it through subjectViewModel.
 */
package com.gartetec.goat.features.ext

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.QuestionRecord
import com.gartetec.goat.features.ui.login.LoginActivity
import com.gartetec.goat.features.ui.login.onekey.OneKeyLoginManager
import com.gartetec.goat.features.ui.subject.fragment.BaseSubjectFragment
import com.gartetec.goat.features.ui.subject.fragment.FollowReadingFragment
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import com.gartetec.goat.global.PayState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * With the default CREATED, block receives values from onCreate until onDestroy. lifecycleScope
 * runs it on the main thread.
 */
fun <T> LifecycleOwner.flowObserve(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: Function1<T, Unit>
) {
    // Collection is cancelled whenever the owner drops below state and restarts from a fresh
    // collect when it reaches state again.
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            flow.collect { block.invoke(it) }
        }
    }
}

fun Context.launchActivity(
    cls: Class<*>,
    needToLogInBeforeJump: Boolean = false,
    observerOwner: LifecycleOwner? = null,
    logStateCallback: Function1<Boolean, Unit> = {},
    extra: Intent.() -> Unit = {}
) {
    val intent  = Intent(this, cls)
    // Extras are applied before the login check, so the same intent is used whether the page opens
    // now or after login.
    extra.invoke(intent)
    // Login is required only when both conditions hold. If needToLogInBeforeJump is false, a
    // logged-out user still goes straight to the target.
    if (needToLogInBeforeJump && !AppGlobalContext.isLoggedIn()) {
        // sdkEnabled selects the one-key flow; otherwise LoginActivity opens.
        if (OneKeyLoginManager.sdkEnabled) {
            OneKeyLoginManager.startOneKeyLogin()
        } else {
            this.startActivity(Intent(this, LoginActivity::class.java))
        }
        // The target page is opened once LOGIN_SUCCESS is reported back; the observer
        // ignores a replayed LOGOUT and detaches after the login.
        val observer = LaunchActivityObserver(false, EmptyLoginBlock, this, intent)
        // observerOwner must be non-null when login is needed and the user is logged out, because
        // the !! throws here otherwise.
        AppGlobalContext.appViewModel.logoutEvent.observe(observerOwner!!, observer)
        // Return here so the target page does not open before login succeeds.
        return
    }
    this.startActivity(intent)
}

/**
 * extra is passed by name because logStateCallback sits between the owner and extra in the full
 * signature. The callback keeps its empty default.
 */
inline fun <reified T : Activity> Context.launchActivity(
    needLogin: Boolean = false,
    owner: LifecycleOwner? = null,
    noinline extra: Intent.() -> Unit = {}
) = launchActivity(T::class.java, needLogin, owner, extra = extra)

/**
 * The extension above takes its Context receiver as its first JVM parameter, which gives it the
 * same JVM signature as this function. The JvmName keeps the two from clashing.
 */
@JvmName("launchActivityWithContext")
inline fun <reified T : Activity> launchActivity(
    context: Context,
    needLogin: Boolean = false,
    owner: LifecycleOwner? = null,
    noinline extra: Intent.() -> Unit = {}
) = context.launchActivity(T::class.java, needLogin, owner, extra = extra)

/**
 * This overload has no login check and no owner, so the target always starts at once.
 */
fun launchActivity(context: Context, cls: Class<*>, extra: Intent.() -> Unit = {}) =
    context.launchActivity(cls, extra = extra)

/**
 * Glide.with(view) ties the request to the lifecycle that hosts the view. fitCenter scales the
 * image to fit inside the view.
 */
fun loadImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).fitCenter().into(view)
}

fun BaseSubjectFragment<*>.recordAnswer(subject: QuestionBean, order: Int) {
    // Answer records carry zero for both time and score.
    val record = QuestionRecord(
        order,
        subject.lessonId,
        subject.partId,
        subject.id,
        subject.questionType,
        0L,
        0,
    )
    BaseSubjectFragment.nextSubjectEvent(this, record = record)
}

fun postLogout(event: LogoutEvent) {
    // postValue may be called from any thread; if several values are posted before delivery,
    // observers get only the last one.
    AppGlobalContext.appViewModel.mutableLogoutEvent.postValue(event)
}

fun postPayState(event: PayState) {
    AppGlobalContext.appViewModel.mutableWxPayState.postValue(event)
}

/**
 * Must be called on the main thread, as LiveData.observe requires. It observes loginStateEvent,
 * not the logoutEvent that launchActivity watches.
 */
fun LifecycleOwner.registerLogInState(block: Function1<LogoutEvent, Unit>) {
    // LiveData drops this observer by itself when the owner is destroyed.
    AppGlobalContext.appViewModel.loginStateEvent.observe(
        this,
        LambdaObserver<LogoutEvent>(0) { block.invoke(it) }
    )
}

/**
 * block runs only while the owner is at least STARTED, which are LiveData's active states.
 */
fun LifecycleOwner.registerPayState(block: Function1<PayState, Unit>) {
    AppGlobalContext.appViewModel.wxPayState.observe(
        this,
        LambdaObserver<PayState>(0) { block.invoke(it) }
    )
}

fun LifecycleOwner.registerWxPayState(block: Function1<PayState, Unit>) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Unlike registerPayState, each restart at CREATED begins a new asFlow collection,
            // which first emits the current value if one is set.
            AppGlobalContext.appViewModel.wxPayState.asFlow().collect { block.invoke(it) }
        }
    }
}

/**
 * Unlike recordAnswer, this record carries the real time and score, and it is saved at once.
 */
fun FollowReadingFragment.recordFollow(question: QuestionBean, order: Int, time: Long, score: Int) {
    val record = QuestionRecord(
        order,
        question.lessonId,
        question.partId,
        question.id,
        question.questionType,
        time,
        score
    )
    subjectViewModel.saveRecord(record)
}
