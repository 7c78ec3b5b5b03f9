/*
 * Binds the KingKong row. kingKongList from the bound HomeEntity is shown through a
 * KingKongAdapter in a nested four-column vertical grid. Item clicks go to a HomeClickListener
 * that holds that list, the parent HomeAdapter and the value 1. This delegate also reports full
 * span.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.databinding.HomeItemMainGridBinding
import com.gartetec.goat.features.home.adapter.HomeAdapter.ItemGridVH
import com.gartetec.goat.features.model.HomeEntity
import listener.ItemViewDelegate

/**
 * 首页KingKong
 */
class GridItemDelegate(private val homeAdapter: HomeAdapter) : ItemViewDelegate {
    override fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding =
            HomeItemMainGridBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemGridVH(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        (viewHolder as ItemGridVH).run {
            val entity = item as HomeEntity
            // This delegate has no null guard. A null item or a null indexInfo throws, so the
            // entity must carry indexInfo before this row is bound.
            val kingKongList = entity.indexInfo!!.kingKongList
            val kingKongAdapter =
                KingKongAdapter(kingKongList)
            gridBinding.rvKingKong.run {
                // With span count 4, eight entries fill two rows of four, and a ninth starts a
                // third row.
                layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
                adapter = kingKongAdapter
            }
            val listener = HomeClickListener(kingKongList, homeAdapter, 1)
            kingKongAdapter.setOnItemClickListener(listener)
        }
    }

    override fun isFullSpan(): Boolean {
        return true
    }
}
