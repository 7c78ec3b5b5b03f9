package com.gartetec.goat.features.ext

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.k_2
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.QuestionRecord
import com.gartetec.goat.features.ui.login.LoginActivity
import com.gartetec.goat.features.ui.login.onekey.OneKeyLoginManager
import com.gartetec.goat.features.ui.subject.fragment.BaseSubjectFragment
import com.gartetec.goat.features.ui.subject.fragment.FollowReadingFragment
import com.gartetec.goat.global.AppGlobalContext
import com.gartetec.goat.global.LogoutEvent
import com.gartetec.goat.global.PayState
import g0.m_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.v_2
import v.r_2
import z.i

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
    extraBlock: Function1<Intent, Unit> = {}
) {
    val intent  = Intent(this, cls)
    // Extras are applied before the login check, so the same intent is used whether the page opens
    // now or after login.
    extraBlock.invoke(intent)
    if (needToLogInBeforeJump && !AppGlobalContext.isLoggedIn()) {
        if (OneKeyLoginManager.sdkEnabled) {
            OneKeyLoginManager.startOneKeyLogin()
        } else {
            this.startActivity(Intent(this, LoginActivity::class.java))
        }
        // The target page is opened once the login state is reported back
        val observer = object : Observer<Boolean> {
            // Every true value starts the activity, while false is only passed to
            // logStateCallback.
            override fun onChanged(value: Boolean) {
                logStateCallback.invoke(value)
                if (value) {
                    this@launchActivity.startActivity(intent)
                }
            }
        }
        // observerOwner must be non-null when login is needed and the user is logged out, because
        // the !! throws here otherwise.
        AppGlobalContext.appViewModel.wxPayEvent.observe(observerOwner!!, observer)
        // Return here so the target page does not open before login succeeds.
        return
    }
    this.startActivity(intent)
}

fun loadImage(view: ImageView, url: String) {
    val retriever = com.bumptech.glide.b_2.c(view.context)
    val requestManager: k_2
    if (m_2.g()) {
        requestManager = retriever.f(view.context.applicationContext)
    } else {
        v_2.f(view.context, "Unable to obtain a request manager for a view without a Context")
        val activity = i.b(view.context)
        if (activity != null) {
            if (activity is FragmentActivity) {
                val fragmentsByView = retriever.f
                // The map is shared by later calls, so it is cleared before it is filled and again
                // after the walk.
                fragmentsByView.clear()
                i.d(activity.supportFragmentManager.fragments, fragmentsByView)
                val content = activity.findViewById<View>(android.R.id.content)
                var fragment: Fragment? = null
                // Walks up the view tree to find the fragment hosting the view
                var current: View = view
                // The walk stops at the content view, at the first view mapped to a fragment, or
                // at a root whose parent is not a View.
                while (current != content) {
                    fragment = fragmentsByView[current] as Fragment?
                    if (fragment != null || current.parent !is View) {
                        break
                    }
                    current = current.parent as View
                }
                fragmentsByView.clear()
                // A view that no fragment hosts falls back to the activity.
                requestManager = if (fragment != null) retriever.g(fragment) else retriever.h(activity)
            } else {
                val fragmentsByView = retriever.g
                fragmentsByView.clear()
                retriever.c(activity.fragmentManager, fragmentsByView)
                val content = activity.findViewById<View>(android.R.id.content)
                var fragment: android.app.Fragment? = null
                var current: View = view
                while (current != content) {
                    fragment = fragmentsByView[current] as android.app.Fragment?
                    if (fragment != null || current.parent !is View) {
                        break
                    }
                    current = current.parent as View
                }
                fragmentsByView.clear()
                if (fragment == null) {
                    if (m_2.g()) {
                        requestManager = retriever.f(activity.applicationContext)
                    } else {
                        // A destroyed activity is rejected before any load starts.
                        if (activity.isDestroyed) {
                            throw IllegalArgumentException("You cannot start a load for a destroyed activity")
                        }
                        val managerFragment = retriever.i(activity.fragmentManager, null, i.k(activity))
                        var manager = managerFragment.d
                        // The manager is stored on managerFragment.d, so later loads in the same
                        // scope reuse it.
                        if (manager == null) {
                            val glide = com.bumptech.glide.b_2.b(activity)
                            val treeNode = managerFragment.b
                            manager = k_2(glide, managerFragment.a, treeNode, activity)
                            managerFragment.d = manager
                        }
                        requestManager = manager
                    }
                } else {
                    // A fragment with no activity is not attached yet and is rejected.
                    if (fragment.activity == null) {
                        throw IllegalArgumentException("You cannot start a load on a fragment before it is attached")
                    }
                    if (!m_2.g()) {
                        val childFragmentManager = fragment.childFragmentManager
                        val fragmentActivity = fragment.activity
                        val managerFragment = retriever.i(childFragmentManager, fragment, fragment.isVisible)
                        var manager = managerFragment.d
                        if (manager == null) {
                            val glide = com.bumptech.glide.b_2.b(fragmentActivity)
                            val treeNode = managerFragment.b
                            manager = k_2(glide, managerFragment.a, treeNode, fragmentActivity)
                            managerFragment.d = manager
                        }
                        requestManager = manager
                    } else {
                        requestManager = retriever.f(fragment.activity.applicationContext)
                    }
                }
            }
        } else {
            // With no activity found from the view's context, the application context is used.
            requestManager = retriever.f(view.context.applicationContext)
        }
    }
    val builder = com.bumptech.glide.h_2(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
    builder.F = url
    builder.G = true
    val options = builder.h(-1) as com.bumptech.glide.h_2<*>
    (options.j(v.k_2.a, r_2(), true) as com.bumptech.glide.h_2<*>).v(view)
}

fun BaseSubjectFragment.recordAnswer(subject: QuestionBean, order: Int) {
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
    this.saveRecord(null, record)
}

fun postLogout(event: LogoutEvent) {
    // postValue may be called from any thread; if several values are posted before delivery,
    // observers get only the last one.
    AppGlobalContext.appViewModel.mutableWxPayEvent.postValue(event)
}

fun postPayState(event: PayState) {
    AppGlobalContext.appViewModel.mutableWxPayState.postValue(event)
}

fun LifecycleOwner.registerLogInState(block: Function1<Boolean, Unit>) {
    // LiveData drops this observer by itself when the owner is destroyed.
    AppGlobalContext.appViewModel.wxPayEvent.observe(
        this,
        LambdaObserver<Boolean>(0) { block.invoke(it) }
    )
}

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
    this.recordStore().saveRecord(record)
}
