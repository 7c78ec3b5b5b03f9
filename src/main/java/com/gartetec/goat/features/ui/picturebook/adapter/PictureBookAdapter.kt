/*
 * Turns a list of KetLessons into picture-book cells. onCreateViewHolder inflates
 * PictureBookItemBinding into a holder, and onBindViewHolder uses each lesson's lessonStatus to
 * decide whether the done marker shows, then loads the lesson picture.
 */
package com.gartetec.goat.features.ui.picturebook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.databinding.PictureBookItemBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.KetLessons

class PictureBookAdapter(list: MutableList<KetLessons>) :
    BaseQuickAdapter<KetLessons, PictureBookAdapter.PictureBookViewHolder>(list) {
    override fun onBindViewHolder(holder: PictureBookViewHolder, position: Int, item: KetLessons?) {
        // Only status 3 shows ivStudyDone. Statuses 2 and 1, any other value and a null item all
        // hide it, which also clears the marker on recycled holders that showed it before.
        when(item?.lessonStatus){
            3 -> {
                holder.binding.ivStudyDone.visibility = View.VISIBLE
            }

            2 -> {
                holder.binding.ivStudyDone.visibility = View.GONE
            }

            1 -> {
                holder.binding.ivStudyDone.visibility = View.GONE
            }

            else -> {
                holder.binding.ivStudyDone.visibility = View.GONE
            }
        }

        // The picture is loaded after the status branch, whatever the status is.
        holder.binding.ivPicBook.loadImage(item!!.lessonPicture)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): PictureBookViewHolder {
        return PictureBookViewHolder(PictureBookItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Keeps the binding so the bind code reaches views without lookups.
     */
    class PictureBookViewHolder(val binding: PictureBookItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
