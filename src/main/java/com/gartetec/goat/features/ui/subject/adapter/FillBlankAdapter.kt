/*
 * Lists Question names as word tiles for fill-in-the-blank rows, and shortens the tile height when
 * the adapter is built with the small height type.
 */
package com.gartetec.goat.features.ui.subject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.drawable.MiscUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.FillBlankItemBinding
import com.gartetec.goat.features.model.Question

class FillBlankAdapter(val heightType: String?, data: List<Question>) :
    BaseQuickAdapter<Question, FillBlankVH>(data) {
    override fun onBindViewHolder(holder: FillBlankVH, position: Int, item: Question?) {
        holder.binding.tvWord.text = item!!.name
        // heightType is fixed for the whole adapter, so this applies to every row or to none; the
        // height is the pixel value MiscUtils.dpToPx gives for 60 dp.
        if (heightType == "height_small_type") {
            holder.binding.tvWord.layoutParams.height =
                MiscUtils.dpToPx(context, 60F)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): FillBlankVH = FillBlankVH(
        FillBlankItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    )
}
