/*
 * Binds each lesson to a grid cell that shows its title and marks its status with a done icon and
 * the card's background colour. onCreateViewHolder inflates core_word_item and keeps its binding
 * in the holder, and onBindViewHolder then picks a style from lessonStatus. Status 3 shows the
 * icon on the secondary theme colour, and status 2 uses that colour without the icon. Status 1 and
 * any other value, including null, get the grey colour with no icon.
 */
package com.gartetec.goat.features.ui.coreword.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.CoreWordItemBinding
import com.gartetec.goat.features.model.KetLessons

class CoreWordAdapter(list: List<KetLessons>) :
    BaseQuickAdapter<KetLessons, CoreWordAdapter.CoreWordViewHolder>(list) {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): CoreWordViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.core_word_item, parent, false)
        // bind wraps the inflated view, which stays detached from the parent because attachToRoot
        // is false.
        return CoreWordViewHolder(CoreWordItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: CoreWordViewHolder, position: Int, item: KetLessons?) {
        //设置是否完成状态等信息
        holder.binding.tvIndex.text = item?.lessonTitle
        // A null item gives a null status, which falls to the else branch, and it also leaves the
        // title text null.
        val status = item?.lessonStatus
        when(status){
            3->{//已完成
                // Every branch sets both the icon visibility and the colour, because a recycled
                // holder still shows the previous lesson's state.
                holder.binding.ivStudyDone.isVisible = true
                //底部改为淡紫
                holder.binding.cvIndex.apply {
                    setCardBackgroundColor(
                        this@CoreWordAdapter.context.resources.getColor(R.color.md_theme_secondary)
                    )
                }
            }
            2->{//未学习
                holder.binding.ivStudyDone.isVisible = false
                //底部改为淡紫
                holder.binding.cvIndex.apply {
                    setCardBackgroundColor(
                        this@CoreWordAdapter.context.resources.getColor(R.color.md_theme_secondary)
                    )
                }
            }
            1->{//锁定
                holder.binding.ivStudyDone.isVisible = false
                //底部改为灰色
                holder.binding.cvIndex.apply {
                    setCardBackgroundColor(
                        this@CoreWordAdapter.context.resources.getColor(R.color.m_D9D9D9)
                    )
                }
            }
            else->{
                holder.binding.ivStudyDone.isVisible = false
                //底部改为灰色
                holder.binding.cvIndex.apply {
                    setCardBackgroundColor(
                        this@CoreWordAdapter.context.resources.getColor(R.color.m_D9D9D9)
                    )
                }
            }
        }
    }

    class CoreWordViewHolder(itemView: CoreWordItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * The binding is kept so onBindViewHolder can reach the views without lookups.
         */
        val binding = itemView
    }
}
