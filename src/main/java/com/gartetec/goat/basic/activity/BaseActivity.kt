/*
 * Base screen that sets orientation and the status bar, inflates a data-binding layout into
 * mBinding, and wires a StatusViewOwner to the root view before calling the subclass's initView.
 * Subclasses pass the layout id to the constructor. They can override enableOrientation,
 * getScreenOrientation and setFullScreen to change the window setup. Empty, error and loading
 * states are drawn through the StatusViewOwner, and the LoadingStatusListener methods forward to
 * it.
 */
package com.gartetec.goat.basic.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.gartetec.goat.basic.R
import com.gartetec.goat.basic.statusview.LoadingStatusListener
import com.gartetec.goat.basic.statusview.StatusViewOwner

/**
 * VB must be the binding class generated for contentViewResId, because onCreate casts the inflated
 * binding to it unchecked.
 */
abstract class BaseActivity<VB : ViewBinding>(
    @param:LayoutRes private val contentViewResId: Int,
) : AppCompatActivity(), LoadingStatusListener {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    /**
     * Created on first access; statusViewManager returns this same instance every time.
     */
    private val mStatusViewOwner by lazy {
        StatusViewOwner()
    }

    val statusViewManager: StatusViewOwner
        get() = mStatusViewOwner

    open fun getScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    protected abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate; subclasses can turn it off with enableOrientation or
        // override getScreenOrientation.
        if (enableOrientation()) {
            requestedOrientation = getScreenOrientation()
        }
        super.onCreate(savedInstanceState)
        if (setFullScreen()) {
            //隐藏状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //状态栏颜色取主题的 colorPrimary
            val colorAttrs = intArrayOf(androidx.appcompat.R.attr.colorPrimary)
            // Reads colorPrimary from the current theme and falls back to transparent when the
            // theme does not define it. The TypedArray must be recycled once read.
            val ta = theme.obtainStyledAttributes(colorAttrs)
            val statusColorPrimary = ta.getColor(0, Color.TRANSPARENT)
            ta.recycle()
            window.statusBarColor = statusColorPrimary
        }

        // Because of generic erasure, the cast to VB is not checked here; a mismatch only fails
        // later, where mBinding is used as its concrete type.
        @Suppress("UNCHECKED_CAST")
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, contentViewResId)!! as VB
        setContentView(mBinding.root)

        // The owner gets its context and main view before initView runs, so subclasses can show
        // status views from initView. The root must be a ViewGroup, or the cast throws.
        statusViewManager.apply {
            mContext = this@BaseActivity
            mainView = mBinding.root as ViewGroup
        }

        initView(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any loading view still showing when the activity is destroyed.
        statusViewManager.showLoadingView(false)
    }


    /**
     * setToolbar      含义：设置Toolbar
     *
     * @param showHomeAsUp 是否显示返回键，默认不显示
     */
    open fun setToolbar(
        toolbar: Toolbar? = null,
        title: String = "",
        showHomeAsUp: Boolean = false,
    ) {
        // A null toolbar leaves the action bar untouched, so the title and home button arguments
        // are ignored too.
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            if (showHomeAsUp) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)//设置是否显示返回键
                supportActionBar?.setHomeButtonEnabled(true)
            }
            supportActionBar?.setTitle(title)
        }
    }

    /**
     * 显示空的view
     */
    open fun showEmptyView() {
        //需要查询的实例数据为空，但是没有出现异常
        statusViewManager.also {
            // Inflated with no parent, so layout params on the layout's root are not applied.
            val customEmptyView: View =
                LayoutInflater.from(it.mContext)
                    .inflate(R.layout.lib_dialog_default_empty, null)

            // The click listener and the "empty" tag are set only when the owner has a listener;
            // without one, the view has no tag.
            it.onClickListener?.let {
                customEmptyView.setOnClickListener(it)
                customEmptyView.tag = "empty"
            }
            it.setCustomView(customEmptyView)
            // Records that the main view is no longer shown.
            it.mainViewShown = false
        }
    }


    open fun showErrorView(errMsg: String) {
        //异常
        //无网络，
        //请求失败(失败重载)
        statusViewManager.also {
            val customErrorView: View =
                LayoutInflater.from(it.mContext)
                    .inflate(R.layout.lib_dialog_default_error, null)
            // errMsg fills the message TextView in the error layout.
            customErrorView.findViewById<TextView>(R.id.dialog_error_tv_id).text = errMsg

            it.onClickListener?.let {
                customErrorView.setOnClickListener(it)
                customErrorView.tag = "error"
            }
            it.setCustomView(customErrorView)
            it.mainViewShown = false
        }
    }


    /**
     * Both listener methods forward to the owner, so calls through LoadingStatusListener and
     * through statusViewManager act on the same state.
     */
    override fun showLoadingView(show: Boolean) {
        statusViewManager.showLoadingView(show)
    }

    override fun showMainView() {
        statusViewManager.showMainView()
    }


    /**
     * 是否需要强制竖屏， 默认true
     */
    protected open fun enableOrientation(): Boolean {
        // Returning false skips requestedOrientation, leaving the orientation from the manifest or
        // the system in effect.
        return true
    }

    /**
     * 是否需要隐藏statusBar, 默认false
     */
    protected open fun setFullScreen(): Boolean {
        // When true, onCreate only adds FLAG_TRANSLUCENT_STATUS and skips setting the status bar
        // to colorPrimary.
        return false
    }
}
