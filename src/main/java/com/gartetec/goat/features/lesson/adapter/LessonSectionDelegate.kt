package com.gartetec.goat.features.lesson.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.HomeItemSectionBinding
import com.gartetec.goat.features.home.adapter.HomeAdapter

import listener.ItemViewDelegate

/**
 * Shows a LessonEntity's name as a section header, reusing the home section layout and holder.
 */
class LessonSectionDelegate(private val adapter: LessonMainAdapter) :
    ItemViewDelegate<LessonEntity, HomeAdapter.ItemSectionVH> {
    override fun isFullSpanItem(): Boolean {
        return false
    }

    override fun onCreate(parent: ViewGroup, mContext: Context): HomeAdapter.ItemSectionVH {
        return HomeAdapter.ItemSectionVH(
            HomeItemSectionBinding.inflate(
                LayoutInflater.from(mContext), parent, false
            )
        )
    }

    /**
     * The adapter's context, not the holder's, supplies the white title colour.
     */
    override fun onBind(holder: HomeAdapter.ItemSectionVH, item: LessonEntity?) {
        holder.sectionBinding.sectionTitle.text = item?.name
        holder.sectionBinding.sectionTitle.setTextColor(
            adapter.context.resources.getColor(R.color.white)
        )
    }
}
