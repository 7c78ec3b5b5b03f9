/*
 * Binds ranking entries to list rows: each row is inflated from RankingItemBinding. Its rank
 * number and nickname are set as text, and the avatar is loaded into the image view through Coil's
 * shared image loader.
 */
package com.gartetec.goat.features.ranking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.RankingItemBinding
import com.gartetec.goat.features.model.Rank

class RankingAdapter(
    list: List<Rank>
) : BaseQuickAdapter<Rank?, RankingVH>(list) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RankingVH {
        return RankingVH(RankingItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RankingVH, position: Int, item: Rank?) {
        holder.binding.run {
            tvRanking.text = item?.rankNumber.toString()
            tvName.text = item?.nickName.toString()
            val avatar = item?.avatar
            val imageLoader = Coil.imageLoader(ivAvatar.context)
            // The request targets ivAvatar itself, so Coil sets the image on that view when
            // loading finishes. The avatar value is passed to data() unchanged.
            val request = ImageRequest.Builder(ivAvatar.context)
                .data(avatar)
                .target(ivAvatar)
            imageLoader.enqueue(request.build())
        }
    }
}
