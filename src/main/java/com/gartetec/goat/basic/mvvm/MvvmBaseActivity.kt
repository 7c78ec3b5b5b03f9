/*
 * Base activity that creates its view model by reflection from the subclass's type arguments, then
 * collects the view model's loading and status flows into the view through ActivityEventCollector
 * while the activity's lifecycle scope lives.
 */
package com.gartetec.goat.basic.mvvm

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gartetec.goat.basic.activity.BaseActivity
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

abstract class MvvmBaseActivity<VM : com.brabenix.basic.viewmodel.BaseViewModel,VB : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : BaseActivity<VB>(layoutId) {


    lateinit var mViewModel : com.brabenix.basic.viewmodel.BaseViewModel
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM get() = mViewModel as VM
    val binding: VB get() = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model class is the subclass's first type argument (VM)
        mViewModel = (javaClass.genericSuperclass as? ParameterizedType)?.let {
            // Works only when the concrete activity extends MvvmBaseActivity directly with
            // concrete type arguments; otherwise the let yields null and the !! throws.
            val type = it.actualTypeArguments[0]
            val mfactory = ViewModelProvider(this@MvvmBaseActivity)
            mfactory.get(type as Class<com.brabenix.basic.viewmodel.BaseViewModel>)
        }!!

        // mViewModel is assigned before super.onCreate runs.
        super.onCreate(savedInstanceState)

        // Set after super.onCreate, so the binding is used only once BaseActivity's setup has run.
        mBinding.lifecycleOwner = this

        //监听 loading
        lifecycleScope.launch {
            // Each flow gets its own coroutine because collect suspends; both stop when
            // lifecycleScope is cancelled on destroy.
            mViewModel.loadingFlow.collect(ActivityEventCollector(this@MvvmBaseActivity,0))
        }

        //监听 status
        lifecycleScope.launch {
            mViewModel.statusFlow.collect(ActivityEventCollector(this@MvvmBaseActivity,1))
        }

    }

}
