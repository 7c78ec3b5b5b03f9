/*
 * Turns the layout given by layoutId into a data binding in onCreateView and ties it to the view
 * lifecycle. Once the view exists, onViewCreated calls the subclass's initView. mBinding is
 * assigned only in onCreateView, so it cannot be read before that callback. Loading and main-view
 * status calls are passed on to the hosting activity, which must implement the same status
 * interface or the cast throws ClassCastException.
 */
package com.gartetec.goat.basic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gartetec.goat.basic.statusview.LoadingStatusListener as IStatusView

/**
 * 定义一个名为BaseFragment的抽象类，继承自Fragment并实现IStatusView接口
 * 该类是泛型类，泛型参数为VB，VB必须是ViewDataBinding的子类
 *
 * @param layoutId 布局资源ID，用于在创建视图时inflate布局
 */
abstract class BaseFragment<VB : ViewDataBinding>(@LayoutRes val layoutId: Int) : Fragment(),
    IStatusView {

    /**
     * 延迟初始化变量mBinding，用于关联XML布局中的控件
     */
    lateinit var mBinding: VB
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException,
     * because mBinding is lateinit.
     */
    val binding: VB get() = mBinding

    /**
     * 重写onCreate方法，用于在Fragment创建时进行初始化操作
     *
     * @param savedInstanceState 保存的Fragment状态，可能为空
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 重写onCreateView方法，用于创建Fragment的视图
     *
     * @param inflater LayoutInflater用于inflate布局
     * @param container 容纳Fragment视图的父容器
     * @param savedInstanceState 保存的Fragment状态，可能为空
     * @return 返回Fragment的视图
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; the layout is inflated with an inflater built from context rather than the
        // inflater passed in.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, container, false)
        // Using the view lifecycle rather than the fragment's own lifecycle stops LiveData
        // observers in binding expressions when the view is destroyed, even if the fragment
        // instance lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner // 将ViewLifecycleOwner与binding关联，以便在视图的生命周期内处理
        return mBinding.root // 返回binding的根视图
    }

    /**
     * 重写onViewCreated方法，用于在视图创建完成后进行初始化操作
     *
     * @param view 创建的视图
     * @param savedInstanceState 保存的Fragment状态，可能为空
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after mBinding is set, so subclasses can use binding there. A subclass
        // that overrides this method must prepare its own state before calling super if initView
        // depends on it.
        initView(savedInstanceState) // 调用initView方法进行视图初始化
    }

    /**
     * 抽象方法，用于初始化视图
     *
     * @param savedInstanceState 保存的Fragment状态，可能为空
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 实现IStatusView接口的showLoadingView方法，用于显示加载视图
     *
     * @param show 是否显示加载视图
     */
    final override fun showLoadingView(show: Boolean) {
        (activity as IStatusView).showLoadingView(show) // 调用所属Activity的showLoadingView方法
    }

    /**
     * 实现IStatusView接口的showMainView方法，用于显示主视图
     */
    final override fun showMainView() {
        (activity as IStatusView).showMainView() // 调用所属Activity的showMainView方法
    }
}
