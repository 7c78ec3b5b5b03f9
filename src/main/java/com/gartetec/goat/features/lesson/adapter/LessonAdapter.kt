/*
 * Binds one MyCourse per row into a LessonItemBinding. The course picture loads asynchronously
 * through Coil, while the name, selling point, description, price and buy-type label are copied
 * into text views. The buy type then decides whether the price or the label is visible, and which
 * background the label gets. LessonGridDelegate builds one of these adapters for each grid row's
 * course list, so the adapter keeps no state beyond that list.
 */
package com.gartetec.goat.features.lesson.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.LessonItemBinding
import com.gartetec.goat.features.model.BuyType
import com.gartetec.goat.features.model.MyCourse

/**
 * One row per MyCourse in the nested list of a lesson grid row.
 */
class LessonAdapter(list: List<MyCourse>) : BaseQuickAdapter<MyCourse, LessonVH>(list) {

    /**
     * The binding is inflated with attachToRoot false because RecyclerView adds the item view to
     * its parent itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LessonVH {
        return LessonVH(
            LessonItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    /**
     * Every field is read with a safe call, so a null item sets the texts to null and hands Coil
     * null data instead of throwing.
     */
    override fun onBindViewHolder(holder: LessonVH, position: Int, item: MyCourse?) {
        val imageLoader = holder.binding.ivCoursePicture.context.imageLoader
        val rawUrl = item?.coursePicture
        // The request is built against the ImageView's own context and targets that view.
        val req = ImageRequest.Builder(holder.binding.ivCoursePicture.context)
            .data(rawUrl)
            .target(holder.binding.ivCoursePicture)
            .build()
        // Enqueueing is asynchronous, so the picture arrives after this method has returned.
        imageLoader.enqueue(req)

        holder.binding.tvCourseName.text = item?.courseName
        holder.binding.tvSellingPoint.text = item?.sellingPoint
        holder.binding.tvDescription.text = item?.description

        // For a price of 99 this yields "￥99".
        val priceText = "￥${item?.price}"
        holder.binding.tvPrice.text = priceText

        holder.binding.tvBuyTypeDesc.text = item?.buyTypeDesc

        // Only buy type 3 shows the price; the others show the buy type label instead
        when (item?.buyType) {
            // The two free buy types share one look: the label is shown on the free background and
            // the price is hidden.
            BuyType.BuyFreeExperience.state -> {
                holder.binding.tvPrice.visibility = View.GONE
                holder.binding.tvBuyTypeDesc.visibility = View.VISIBLE
                holder.binding.tvBuyTypeDesc.setBackgroundResource(R.drawable.bg_free_color_corner)
            }
            BuyType.BuyFreeLimitedTime.state -> {
                holder.binding.tvPrice.visibility = View.GONE
                holder.binding.tvBuyTypeDesc.visibility = View.VISIBLE
                holder.binding.tvBuyTypeDesc.setBackgroundResource(R.drawable.bg_free_color_corner)
            }
            BuyType.BuyNormal.state -> {
                holder.binding.tvPrice.visibility = View.VISIBLE
                holder.binding.tvBuyTypeDesc.visibility = View.GONE
            }
            // A completed purchase shows its label on the primary background.
            BuyType.BuyComplete.state -> {
                holder.binding.tvPrice.visibility = View.GONE
                holder.binding.tvBuyTypeDesc.visibility = View.VISIBLE
                holder.binding.tvBuyTypeDesc.setBackgroundResource(R.drawable.bg_primary_color_corner)
            }
            // Coming-soon courses show their label on the gray background.
            BuyType.BuyComingSoon.state -> {
                holder.binding.tvPrice.visibility = View.GONE
                holder.binding.tvBuyTypeDesc.visibility = View.VISIBLE
                holder.binding.tvBuyTypeDesc.setBackgroundResource(R.drawable.bg_gray_color_corner)
            }
        }
    }
}
