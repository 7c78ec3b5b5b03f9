/*
 * Builds and binds the carousel row of the home list. onCreateViewHolder inflates the banner
 * layout into a BannerRecordVH. onBindViewHolder reads headList from the bound HomeEntity and
 * wraps it in a HomeBannerAdapter. It then attaches a lifecycle observer, a circle indicator and a
 * HomeClickListener to topBanner.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.HomeItemBannerBinding
import com.gartetec.goat.features.home.adapter.HomeAdapter.BannerRecordVH
import com.gartetec.goat.features.model.HomeEntity
import com.youth.banner.indicator.CircleIndicator
import listener.ItemViewDelegate

/**
 * 顶部Banner的ItemViewDelegate代理类
 */
class BannerItemDelegate(private val homeAdapter: HomeAdapter) : ItemViewDelegate {
    override fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding =
            HomeItemBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return BannerRecordVH(binding)
    }

    /**
     * A null item, a null indexInfo or a null headList skips all setup, so a recycled holder keeps
     * whatever its banner showed before.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        (viewHolder as BannerRecordVH).run {
            val headList = (item as HomeEntity?)?.indexInfo?.headList
            headList?.let {
                val adapter = HomeBannerAdapter(it)
                bannerBinding.topBanner.apply {
                    setAdapter(adapter)
                    // The banner view's context must be a LifecycleOwner, such as the hosting
                    // activity; any other context throws ClassCastException at this cast.
                    addBannerLifecycleObserver(context as LifecycleOwner)
                    setIndicator(CircleIndicator(context))
                }
                // The listener gets the same list the adapter displays. Its third argument is 0
                // here, 1 in GridItemDelegate and 2 in CourseCardItemDelegate.
                val listener = HomeClickListener(it, homeAdapter, 0)
                bannerBinding.topBanner.setOnBannerListener(listener)
            }
        }
    }

    override fun isFullSpan(): Boolean {
        return false
    }

}
