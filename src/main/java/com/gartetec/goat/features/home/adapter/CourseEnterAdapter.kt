/*
 * Shows recommended courses as image-only rows: onCreateViewHolder inflates a
 * CourseEnterItemBinding into a CourseEnterVH, and onBindViewHolder puts each item's resourceLink
 * picture into its ivCourseImg.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.CourseEnterItemBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.RecommendCourse

/**
 * Items with a null resourceLink load nothing, and the image view is cleared of a recycled row's
 * picture.
 */
class CourseEnterAdapter constructor(data: List<RecommendCourse>) : BaseQuickAdapter<RecommendCourse, CourseEnterVH>(data) {
    override fun onBindViewHolder(holder: CourseEnterVH, position: Int, item: RecommendCourse?) {
        // A null item leaves the row untouched, so a recycled holder keeps whatever image it
        // showed before.
        item?.let {
            val iconUrl = item.resourceLink
            if (iconUrl != null) {
                holder.binding.ivCourseImg.loadImage(iconUrl)
            } else {
                Glide.with(holder.binding.ivCourseImg).clear(holder.binding.ivCourseImg)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CourseEnterVH {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = CourseEnterItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CourseEnterVH(binding)
    }
}
