/*
 * Shows a list of SelectCharOption values as character choices, one label per item, styled by each
 * option's select flag. RecyclerView, through BaseQuickAdapter, calls onCreateViewHolder to
 * inflate a row and then onBindViewHolder to fill it.
 */
package com.gartetec.goat.features.ui.subject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.CharChoiceItemBinding
import com.gartetec.goat.features.model.SelectCharOption

class CharChoiceAdapter(list: List<SelectCharOption>) :
    BaseQuickAdapter<SelectCharOption, CharChoiceVH>(list) {
    /**
     * Both branches set the background and the text color, so a recycled holder never keeps the
     * look of the item it showed before; a null item throws at the !! check.
     */
    override fun onBindViewHolder(holder: CharChoiceVH, position: Int, item: SelectCharOption?) {
        holder.binding.choiceLabel.text = item!!.value
        if (item.select) {
            holder.binding.choiceLabel.setBackgroundResource(R.drawable.bg_char_choice_oval_green)
            holder.binding.choiceLabel.setTextColor(holder.binding.choiceLabel.context.resources.getColor(
                R.color.white))
        } else {
            holder.binding.choiceLabel.setBackgroundResource(R.drawable.bg_char_choice_oval)
            holder.binding.choiceLabel.setTextColor(holder.binding.choiceLabel.context.resources.getColor(
                R.color.black))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CharChoiceVH {
        return CharChoiceVH(
            CharChoiceItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
