/*
 * Holds a service row's generated binding, so binding a row needs no view lookups.
 */
package com.gartetec.goat.features.ui.pay.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.ServiceItemLayoutBinding

class ServiceItemVH(val binding: ServiceItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
