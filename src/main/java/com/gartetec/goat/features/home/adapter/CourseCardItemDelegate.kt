/*
 * Binds the recommended-course row. The bound HomeEntity's recommendCourseList feeds a
 * CourseEnterAdapter shown in a nested two-column vertical grid. Item clicks go to a
 * HomeClickListener built from that list and the parent HomeAdapter. Like GridItemDelegate, it
 * reports full span.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.HomeItemMainCourseGridBinding
import com.gartetec.goat.features.home.adapter.HomeAdapter.ItemCardVH
import com.gartetec.goat.features.model.HomeEntity
import listener.ItemViewDelegate

/**
 * 首页推荐课程
 */
class CourseCardItemDelegate(private val homeAdapter: HomeAdapter) : ItemViewDelegate {
    override fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding =
            HomeItemMainCourseGridBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemCardVH(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        (viewHolder as ItemCardVH).run {
            // The non-null cast throws on a null item, while a null indexInfo or a null course
            // list only skips binding.
            val entity = item as HomeEntity
            val list = entity.indexInfo?.recommendCourseList
            list?.let {
                val adapter = CourseEnterAdapter(it)
                cardBinding.rvCourseEnter.run {
                    // Each bind creates a fresh layout manager and adapter, which replace whatever
                    // the recycled holder's inner list held.
                    layoutManager = GridLayoutManager(
                        context,
                        2, GridLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }
                val listener = HomeClickListener(it, homeAdapter, 2)
                adapter.setOnItemClickListener(listener)
            }
        }
    }

    override fun isFullSpan(): Boolean {
        return true
    }
}
