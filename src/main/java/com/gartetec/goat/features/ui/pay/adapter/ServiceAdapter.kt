/*
 * Lists ServiceItem entries by name only. Each row inflates service_item_layout and wraps its
 * binding in a ServiceItemVH.
 */
package com.gartetec.goat.features.ui.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ServiceItemLayoutBinding
import com.gartetec.goat.features.model.ServiceItem

class ServiceAdapter(array: List<ServiceItem>) :
    BaseQuickAdapter<ServiceItem, ServiceItemVH>(array) {

    override fun onCreateViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): ServiceItemVH {
        // The parent is passed so the row's XML layout params resolve, and attachToRoot is false
        // because the RecyclerView adds the row itself.
        return ServiceItemVH(
            ServiceItemLayoutBinding.bind(
                LayoutInflater.from(ctx).inflate(R.layout.service_item_layout, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: ServiceItemVH, position: Int, item: ServiceItem?) {
        // A null item sets the text to null, which clears the name instead of throwing.
        holder.binding.serviceName.text = item?.name
    }
}
