/*
 * Shows a list of PayConfig entries as rows with the channel description, a checkbox and an image.
 * onCreateViewHolder inflates payment_method_item and wraps its binding in a PayMethodVH.
 * onBindViewHolder copies one item's fields into that binding.
 */
package com.gartetec.goat.features.ui.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.PaymentMethodItemBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.PayConfig

class PayMethodAdapter(array: List<PayConfig>) :
    BaseQuickAdapter<PayConfig, PayMethodVH>(array) {
    override fun onCreateViewHolder(
        ctx: Context,
        parent: ViewGroup,
        viewType: Int
    ): PayMethodVH {
        return PayMethodVH(
            PaymentMethodItemBinding.bind(
                LayoutInflater.from(ctx).inflate(
                    R.layout.payment_method_item,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: PayMethodVH, position: Int, item: PayConfig?) {
        // The !! throws if the base adapter passes a null item. The checkbox only mirrors the
        // item's selected flag, and nothing here writes a tap back, so changing the selection
        // means updating the PayConfig and rebinding.
        holder.binding.tvPayName.text = item!!.payChannelDesc
        holder.binding.cbPaySelect.isChecked = item.selected
        holder.binding.ivPay.loadImage(item.payPicture)
    }
}
