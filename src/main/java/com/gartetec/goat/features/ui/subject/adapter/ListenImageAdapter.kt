/*
 * Shows each Option as a picture only, loading its pictureUrl into the row's image view through
 * the loadImage extension.
 */
package com.gartetec.goat.features.ui.subject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.ListenQuestionsItemBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.Option

class ListenImageAdapter(list: List<Option>) :
    BaseQuickAdapter<Option, ListenImageVH>(list) {

    override fun onBindViewHolder(holder: ListenImageVH, position: Int, item: Option?) {
        holder.binding.ivWord.loadImage(item!!.pictureUrl)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ListenImageVH {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself once
        // the holder is returned.
        return ListenImageVH(ListenQuestionsItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        ))
    }

}
