/*
 * Holds a row's ListenQuestionsItemBinding, whose root is the view RecyclerView recycles.
 */
package com.gartetec.goat.features.ui.subject.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.ListenQuestionsItemBinding

class ListenImageVH(val binding: ListenQuestionsItemBinding) : RecyclerView.ViewHolder(binding.root)
