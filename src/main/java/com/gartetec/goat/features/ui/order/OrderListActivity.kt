/*
 * Lists the user's orders: it requests them on start, then builds a new adapter each time the list
 * LiveData emits. Tapping a row opens OrderDetailsActivity with that order's number, and the
 * toolbar's up button closes the screen.
 */
package com.gartetec.goat.features.ui.order

import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityOrderListBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.model.Order
import com.gartetec.goat.features.ui.order.adapter.OrderListAdapter

class OrderListActivity : MvvmBaseActivity<OrderListViewModel, ActivityOrderListBinding>(R.layout.activity_order_list) {

    override fun initView(bundle: Bundle?) {
        setToolbar(mBinding.toolbar, "我的订单", true)
        viewModel.getOrderList()
        initLifeData()
    }

    private fun initLifeData() {
        viewModel.orderListData.observe(this) { list ->
            initAdapter(list)
        }
    }

    private fun initAdapter(list: List<Order>) {
        // A fresh adapter is built for every emitted list, so the click handler always indexes the
        // same list the adapter shows.
        val adapter = OrderListAdapter(list)
        adapter.setOnItemClickListener { _, _, i ->
            val item = list[i]
            launchActivity(this@OrderListActivity, OrderDetailsActivity::class.java) {
                putExtra("order", item.orderNo)
            }
        }
        mBinding.rvOrderList.adapter = adapter
        mBinding.rvOrderList.layoutManager = LinearLayoutManager(mBinding.rvOrderList.context)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled by setToolbar is handled here by finishing the activity; any
            // other item goes to the superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
