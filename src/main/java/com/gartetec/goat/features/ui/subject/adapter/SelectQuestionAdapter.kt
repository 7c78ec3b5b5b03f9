/*
 * Lists Option2 values as word tiles, giving a tile the selected background when the option's
 * right flag is true.
 */
package com.gartetec.goat.features.ui.subject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.SelectQuestionItemBinding
import com.gartetec.goat.features.model.Option2

class SelectQuestionAdapter(list: MutableList<Option2>) :
    BaseQuickAdapter<Option2, SelectQuestionVH>(list) {
    override fun onBindViewHolder(holder: SelectQuestionVH, position: Int, item: Option2?) {
        holder.binding.tvWord.text = item!!.value
        // Each branch sets the background, so a recycled holder that showed a right option loses
        // the highlight when it is rebound to another; the text color is never changed here, and a
        // null item throws at the !! check.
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
    ): SelectQuestionVH {
        return SelectQuestionVH(
            SelectQuestionItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
