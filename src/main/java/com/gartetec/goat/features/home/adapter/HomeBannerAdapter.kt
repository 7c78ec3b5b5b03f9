/*
 * Binds banner pages of Head entries by loading each one's resourceLink into the page's image view
 * with the Coil image loader.
 */
package com.gartetec.goat.features.home.adapter

import coil.Coil
import coil.request.ImageRequest
import com.gartetec.goat.features.model.Head
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerAdapter(headList: List<Head>?) : BannerImageAdapter<Head>(headList) {
    override fun onBindView(holder: BannerImageHolder?, data: Head?, position: Int, size: Int) {
        // Does nothing when either the holder or its imageView is null.
        holder?.imageView?.let { iv ->
            val resourceLink = data!!.resourceLink
            Coil.imageLoader(iv.context).enqueue(ImageRequest.Builder(iv.context).data(resourceLink).target(iv).build())
        }
    }
}
