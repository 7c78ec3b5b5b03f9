/*
 * Binds a plain section-heading row. The holder inflates the section layout, and each bind copies
 * the HomeEntity's title into sectionTitle. This row has no nested list and no click handling, and
 * it does not report full span.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.HomeItemSectionBinding
import com.gartetec.goat.features.home.adapter.HomeAdapter.ItemSectionVH
import com.gartetec.goat.features.model.HomeEntity
import listener.ItemViewDelegate

/**
 * 首页中间分类标题item分类
 */
class SectionItemDelegate : ItemViewDelegate {
    override fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = HomeItemSectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemSectionVH(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        (viewHolder as ItemSectionVH).run {
            // The nullable cast tolerates a null item. The title text is then set to null, which
            // clears any text left over from a recycled holder.
            val entity = item as HomeEntity?
            sectionBinding.sectionTitle.text = entity?.title
        }
    }

    override fun isFullSpan(): Boolean {
        return false
    }
}
