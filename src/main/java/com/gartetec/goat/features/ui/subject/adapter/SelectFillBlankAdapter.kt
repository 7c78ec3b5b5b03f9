/*
 * Renders Question names as sentence slots whose look depends on the adapter-wide mode. In mode 1
 * each row is either a filled green tile or an empty line; any other mode shows every word as a
 * black-text choice tile.
 */
package com.gartetec.goat.features.ui.subject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.SelectFillBlankItemBinding
import com.gartetec.goat.features.model.Question
import java.util.ArrayList

class SelectFillBlankAdapter(list: ArrayList<Question>, val mode: Int) :
    BaseQuickAdapter<Question, SelectFillBlankVH>(list) {
    override fun onBindViewHolder(holder: SelectFillBlankVH, position: Int, item: Question?) {
        val tvWord = holder.binding.tvWord
        val viewLine = holder.binding.viewLine
        tvWord.text = item!!.name
        // Mode 1 example: an item with select true shows tvWord and hides viewLine; with select
        // false the word is hidden and only the line marks the blank.
        if (1 == mode) {
            tvWord.setTextColor(context.resources.getColor(R.color.white))
            tvWord.setBackgroundResource(R.drawable.bg_green_round)
            if (item.select) {
                tvWord.visibility = View.VISIBLE
                viewLine.visibility = View.GONE
            } else {
                tvWord.visibility = View.GONE
                viewLine.visibility = View.VISIBLE
            }
        } else {
            // viewLine is hidden here so no blank marker appears beside the word outside mode 1.
            tvWord.setTextColor(context.resources.getColor(R.color.black))
            tvWord.setBackgroundResource(R.drawable.bg_word_choice_round)
            viewLine.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SelectFillBlankVH {
        return SelectFillBlankVH(
            SelectFillBlankItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
