/*
 * Finds the ViewModel class from the first type argument of the direct generic superclass and gets
 * an instance from a ViewModelProvider scoped to this fragment. It then connects the model's
 * loading and status flows to the status methods, and only after that calls super, so viewModel is
 * ready inside initView.
 */
package com.gartetec.goat.basic.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brabenix.basic.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 基于BaseFragment、用于MVVM架构的Fragment基类。
 *
 * @param VM BaseViewModel的子类，用于业务逻辑展示和处理数据绑定。
 * @param VB ViewDataBinding的子类，用于将业务逻辑和视图层进行绑定。
 * @param layoutId 布局资源ID，用于inflate视图。
 */
abstract class MvvmBaseFragment<VM : BaseViewModel, VB : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseFragment<VB>(layoutId) {
    /**
     * 负责管理与之关联的视图的状态和业务逻辑的核心类。
     */
    lateinit var mViewModel: BaseViewModel
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM get() = mViewModel as VM

    /**
     * 当Fragment的视图被创建时调用。
     *
     * @param view Fragment的视图，已经经过了inflate处理。
     * @param savedInstanceState 保存的Fragment状态，可能为null。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 从泛型参数VM取得ViewModel类型，并通过ViewModelProvider创建实例。
        val model = (javaClass.genericSuperclass as? ParameterizedType)?.run {
            // For class X : MvvmBaseFragment<LoginVM, XBinding>(...), actualTypeArguments[0] is
            // LoginVM. A subclass that does not pass concrete type arguments directly yields null
            // here, and the !! below throws.
            ViewModelProvider(this@MvvmBaseFragment)[actualTypeArguments[0] as Class<VM>]
        }
        mViewModel = model!!

        // 监听加载状态的Flow，并根据状态更新视图加载状态。
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is cancelled when the view is destroyed, and each emitted Boolean is
            // passed on to the activity through showLoadingView.
            mViewModel.loadingFlow.collect {
                showLoadingView(it)
            }
        }
        // 收到"show"时显示主视图。
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.statusFlow.collect(){
                // Only the exact string "show" has an effect; every other status value is ignored.
                if (it == "show") showMainView()
            }
        }
        // 调用父类的onViewCreated方法。
        super.onViewCreated(view, savedInstanceState)
    }
}
