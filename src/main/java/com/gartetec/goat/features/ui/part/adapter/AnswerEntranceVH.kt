package com.gartetec.goat.features.ui.part.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.AnswerEntranceItem2Binding

/**
 * Keeps the part row's binding; its root is the recycled item view.
 */
class AnswerEntranceVH(val binding: AnswerEntranceItem2Binding) : RecyclerView.ViewHolder(binding.root)
