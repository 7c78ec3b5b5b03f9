/*
 * Fills the king kong grid by building a view-bound holder for each KingKong and binding it.
 * Binding loads kingkongLink into the icon with the Coil image loader and shows kingkongTypeDesc
 * as the label.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.KingKongItemBinding
import com.gartetec.goat.features.model.KingKong

class KingKongAdapter(list: List<KingKong>) : BaseQuickAdapter<KingKong, KingKongItemVH>(list) {
    override fun onBindViewHolder(holder: KingKongItemVH, position: Int, item: KingKong?) {
        val ivKingKong = holder.binding.ivKingKong
        // A null item gives a request with null data, and its text line below then clears the
        // label.
        Coil.imageLoader(ivKingKong.context)
            .enqueue(ImageRequest.Builder(ivKingKong.context).data(item?.kingkongLink).target(ivKingKong).build())
        holder.binding.tvKingKongDes.text = item?.kingkongTypeDesc
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): KingKongItemVH {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = KingKongItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return KingKongItemVH(binding)
    }
}
