/*
 * Binds a LessonEntity's title into the home section layout in white. The owning LessonMainAdapter
 * supplies the context used to resolve the color.
 */
package com.gartetec.goat.features.lesson.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.HomeItemSectionBinding
import com.gartetec.goat.features.home.adapter.HomeAdapter

import listener.ItemViewDelegate

/**
 * Shows a LessonEntity's title as a section header, reusing the home section layout and holder.
 */
class LessonSectionDelegate(private val adapter: LessonMainAdapter) :
    ItemViewDelegate {
    /**
     * Returns false, so the header does not claim the full span.
     */
    override fun isFullSpan(): Boolean {
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        return HomeAdapter.ItemSectionVH(
            HomeItemSectionBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    /**
     * A null item leaves the title empty, while an item of another type fails the cast.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        val holder = viewHolder as HomeAdapter.ItemSectionVH
        val entity = item as LessonEntity?
        holder.sectionBinding.sectionTitle.text = entity?.title
        // The color is set on every bind, so a recycled holder always shows white text.
        holder.sectionBinding.sectionTitle.setTextColor(
            adapter.context.resources.getColor(R.color.white)
        )
    }
}
