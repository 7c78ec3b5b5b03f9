/*
 * Holds a fill-in-the-blank row's binding, whose root is the view RecyclerView recycles.
 */
package com.gartetec.goat.features.ui.subject.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.FillBlankItemBinding

class FillBlankVH(val binding: FillBlankItemBinding) : RecyclerView.ViewHolder(binding.root)
