package com.gartetec.goat.features.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.gartetec.goat.features.databinding.HomeCourseRecordCardBinding
import com.gartetec.goat.features.databinding.HomeItemBannerBinding
import com.gartetec.goat.features.databinding.HomeItemImageBinding
import com.gartetec.goat.features.databinding.HomeItemMainCourseGridBinding
import com.gartetec.goat.features.databinding.HomeItemMainGridBinding
import com.gartetec.goat.features.databinding.HomeItemSectionBinding
import com.gartetec.goat.features.databinding.HomeItemTeacherBinding
import com.gartetec.goat.features.model.HomeEntity

/**
 * Each nested holder keeps its binding so that bind code can reach views directly. The view passed
 * to ViewHolder becomes the item view.
 */
class HomeAdapter constructor(data: MutableList<HomeEntity>) : BaseMultiItemAdapter<HomeEntity>(data) {

    class ItemSectionVH(val sectionBinding: HomeItemSectionBinding) : RecyclerView.ViewHolder(sectionBinding.rootLayout)

    class ItemImageVH(val imageBinding: HomeItemImageBinding) : RecyclerView.ViewHolder(imageBinding.rootImage)

    class ItemGridVH(val gridBinding: HomeItemMainGridBinding) : RecyclerView.ViewHolder(gridBinding.rootLayout)

    class ItemCardVH(val cardBinding: HomeItemMainCourseGridBinding) : RecyclerView.ViewHolder(cardBinding.rootLayout)

    class BannerRecordVH(val bannerBinding: HomeItemBannerBinding) : RecyclerView.ViewHolder(bannerBinding.rootLayout)

    class ItemCourseRecordVH(val courseRecordBinding: HomeCourseRecordCardBinding) : RecyclerView.ViewHolder(courseRecordBinding.rootLayout)

    /**
     * This holder uses rvTeacher rather than a root layout as its item view. RecyclerView needs an
     * item view without a parent, so rvTeacher has to be the layout's top view.
     */
    class ItemTeacherVH(val teacherBinding: HomeItemTeacherBinding) : RecyclerView.ViewHolder(teacherBinding.rvTeacher)


}
