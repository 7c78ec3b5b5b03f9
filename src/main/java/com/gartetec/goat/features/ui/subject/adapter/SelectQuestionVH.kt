/*
 * Holds a select-question row's binding, whose root is the view RecyclerView recycles.
 */
package com.gartetec.goat.features.ui.subject.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.SelectQuestionItemBinding

class SelectQuestionVH(val binding: SelectQuestionItemBinding) : RecyclerView.ViewHolder(binding.root)
