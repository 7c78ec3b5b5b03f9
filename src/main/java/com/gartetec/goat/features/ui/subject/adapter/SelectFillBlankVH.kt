/*
 * Holds a select-and-fill-blank row's binding, whose root is the view RecyclerView recycles.
 */
package com.gartetec.goat.features.ui.subject.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.SelectFillBlankItemBinding

class SelectFillBlankVH(val binding: SelectFillBlankItemBinding) : RecyclerView.ViewHolder(binding.root)
