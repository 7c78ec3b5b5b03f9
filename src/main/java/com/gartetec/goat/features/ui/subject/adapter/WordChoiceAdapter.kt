/*
 * Lists Option values by their word text as choice tiles and highlights those whose right flag is
 * true; it binds the same way as the Option2 question adapter, differing only in the model and the
 * field it reads.
 */
package com.gartetec.goat.features.ui.subject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.WordChoiceItemBinding
import com.gartetec.goat.features.model.Option

class WordChoiceAdapter(list: MutableList<Option>) :
    BaseQuickAdapter<Option, WordChoiceVH>(list) {
    override fun onBindViewHolder(holder: WordChoiceVH, position: Int, item: Option?) {
        holder.binding.tvWord.text = item!!.word
        // The background is set in both branches, so rebinding a recycled holder to an item with
        // right false clears the earlier highlight.
        if (item.right) {
            holder.binding.tvWord.setBackgroundResource(R.drawable.bg_word_choice_round_selected)
        } else {
            holder.binding.tvWord.setBackgroundResource(R.drawable.bg_word_choice_round)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): WordChoiceVH {
        return WordChoiceVH(
            WordChoiceItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
