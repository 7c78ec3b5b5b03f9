/*
 * Renders each Order as one row of a list. onCreateViewHolder inflates OrderListItemBinding into a
 * holder that keeps the binding, and onBindViewHolder fills that binding's views from the order at
 * the position, loading the course picture with Coil.
 */
package com.gartetec.goat.features.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.OrderListItemBinding
import com.gartetec.goat.features.model.Order

class OrderListAdapter(list: List<Order>) :
    BaseQuickAdapter<Order, OrderListAdapter.OrderListViewHolder>(list) {

    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int, item: Order?) {
        holder.binding.apply {
            ivCoursePicture.load(item?.coursePicture)
            tvCourseName.text = item?.courseName.toString()
            tvOrderNo.text = "订单编号: ${item?.orderNo}"
            tvStatusDesc.text = item?.statusDesc
            tvCreateTime.text = item?.createTime.toString()
            // The price is formatted to two decimals in the default locale before the currency
            // sign is prefixed, e.g. 12.5 shows as ￥12.50 where the decimal mark is a point.
            tvPrice.text = "￥${String.format("%.2f", item?.price)}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): OrderListViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself, while passing the
        // parent still lets the root's layout params resolve.
        val binding = OrderListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return OrderListViewHolder(binding)
    }

    class OrderListViewHolder(val binding: OrderListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
