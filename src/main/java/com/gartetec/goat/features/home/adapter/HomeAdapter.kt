/*
 * Drives the home list from a HomeEntity list whose entries each carry an Int type. That type is
 * the row's view type and the key into delegates, which creates and binds every holder. Delegates
 * must be registered for each type before rows appear. Item clicks pass through the replaceable
 * listener property.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.HomeCourseRecordCardBinding
import com.gartetec.goat.features.databinding.HomeItemBannerBinding
import com.gartetec.goat.features.databinding.HomeItemImageBinding
import com.gartetec.goat.features.databinding.HomeItemMainCourseGridBinding
import com.gartetec.goat.features.databinding.HomeItemMainGridBinding
import com.gartetec.goat.features.databinding.HomeItemSectionBinding
import com.gartetec.goat.features.databinding.HomeItemTeacherBinding
import com.gartetec.goat.features.model.HomeEntity
import listener.ItemViewDelegate

class HomeAdapter constructor(data: MutableList<HomeEntity>) : BaseMultiItemAdapter<HomeEntity>(data) {

    /** The delegate of each view type; a row's view type is its HomeEntity.type. */
    val delegates = HashMap<Int, ItemViewDelegate>()

    /**
     * Starts as a no-op, and can be reassigned at any time, because the click handler in init
     * reads this property on each click.
     */
    var listener: (BaseQuickAdapter<HomeEntity, *>, View, Int) -> Unit = { _, _, _ -> }

    init {
        // The lambda reads listener when the click happens rather than when it is registered, so a
        // later assignment still takes effect.
        setOnItemClickListener { adapter, view, position -> listener(adapter, view, position) }
    }

    /**
     * For example, an entry with type 3 gets view type 3 and is handled by delegates[3].
     */
    override fun getItemViewType(position: Int, list: List<HomeEntity>): Int = list[position].type

    /**
     * Throws a NullPointerException if no delegate is registered for viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType]!!.onCreateViewHolder(parent, context)

    /**
     * Looks the delegate up by the holder's own view type, which is the type it was created with,
     * and hands it the possibly null item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: HomeEntity?) =
        delegates[holder.itemViewType]!!.onBindViewHolder(holder, item)

    class ItemSectionVH(val sectionBinding: HomeItemSectionBinding) : RecyclerView.ViewHolder(sectionBinding.root)

    class ItemImageVH(val imageBinding: HomeItemImageBinding) : RecyclerView.ViewHolder(imageBinding.root)

    class ItemGridVH(val gridBinding: HomeItemMainGridBinding) : RecyclerView.ViewHolder(gridBinding.root)

    class ItemCardVH(val cardBinding: HomeItemMainCourseGridBinding) : RecyclerView.ViewHolder(cardBinding.root)

    class BannerRecordVH(val bannerBinding: HomeItemBannerBinding) : RecyclerView.ViewHolder(bannerBinding.root)

    class ItemCourseRecordVH(val courseRecordBinding: HomeCourseRecordCardBinding) : RecyclerView.ViewHolder(courseRecordBinding.root)

    class ItemTeacherVH(val teacherBinding: HomeItemTeacherBinding) : RecyclerView.ViewHolder(teacherBinding.rvTeacher)


}
