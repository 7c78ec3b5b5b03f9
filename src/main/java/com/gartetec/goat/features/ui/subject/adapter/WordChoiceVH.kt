/*
 * Holds a word-choice row's binding, whose root is the view RecyclerView recycles.
 */
package com.gartetec.goat.features.ui.subject.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.WordChoiceItemBinding

class WordChoiceVH(val binding: WordChoiceItemBinding) : RecyclerView.ViewHolder(binding.root)
