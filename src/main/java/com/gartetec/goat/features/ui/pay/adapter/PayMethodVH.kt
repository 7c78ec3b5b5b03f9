/*
 * Holds a pay-method row's generated binding, so binding a row needs no view lookups.
 */
package com.gartetec.goat.features.ui.pay.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.PaymentMethodItemBinding

class PayMethodVH(val binding: PaymentMethodItemBinding) : RecyclerView.ViewHolder(binding.root)
