/*
 * Holds a character-choice row's binding, whose root is the view RecyclerView recycles.
 */
package com.gartetec.goat.features.ui.subject.adapter

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.CharChoiceItemBinding

class CharChoiceVH(val binding: CharChoiceItemBinding) : RecyclerView.ViewHolder(binding.root)
