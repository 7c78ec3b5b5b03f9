/*
 * Shows one order: it reads the order number from the "order" extra, asks the view model to load
 * it, and binds each loaded result into the layout.
 */
package com.gartetec.goat.features.ui.order

import android.os.Bundle

import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityOrderDetailsBinding

class OrderDetailsActivity : MvvmBaseActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>(R.layout.activity_order_details) {

    override fun initView(bundle: Bundle?) {
        val orderNo = intent.getStringExtra("order")
        // The !! throws if the activity starts without the "order" extra; OrderListActivity always
        // supplies it.
        viewModel.getOrderDetails(orderNo!!)
        mBinding.lifecycleOwner = this
        viewModel.orderDetails.observe(this) { orderDetails ->
            mBinding.orderDetails = orderDetails
        }
        setToolbar(mBinding.toolbar, "订单详情", true)
    }

}
