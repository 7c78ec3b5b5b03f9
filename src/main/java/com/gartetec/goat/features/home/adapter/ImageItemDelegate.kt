/*
 * Binds the single course-framework image row and handles taps on it. If the bound HomeEntity has
 * a courseFramework, its resourceLink is loaded into imageLessonSystem and a click calls
 * openCourseFramework. Otherwise Glide loads a bundled mipmap. openCourseFramework tries a web
 * link first and falls back to PayActivity.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartetec.goat.basic.webview.WebActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.HomeItemImageBinding
import com.gartetec.goat.features.home.adapter.HomeAdapter.ItemImageVH
import com.gartetec.goat.features.model.HomeEntity
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.ui.pay.PayActivity
import listener.ItemViewDelegate

/**
 * 首页的课程框架推荐
 */
class ImageItemDelegate(private val homeAdapter: HomeAdapter) : ItemViewDelegate {
    override fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val binding = HomeItemImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemImageVH(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        (viewHolder as ItemImageVH).run {
            val entity = item as HomeEntity
            val courseFramework = entity.indexInfo?.courseFramework
            courseFramework?.let {
                imageBinding.imageLessonSystem.run {
                    loadImage(this, it.resourceLink)
                    // At click time the listener rereads courseFramework from the captured entity
                    // instead of reusing the value bound here.
                    setOnClickListener { openCourseFramework(entity, homeAdapter) }
                }
            } ?: run {
                // 没有课程框架时加载本地默认图
                val context = homeAdapter.context
                // This branch uses the adapter's context and fitCenter, and it sets no click
                // listener.
                Glide.with(context).load(R.mipmap.lesson_system).fitCenter().into(imageBinding.imageLessonSystem)
            }
        }
    }

    override fun isFullSpan(): Boolean {
        return false
    }

    companion object {
        /**
         * A non-empty jumperUrl opens WebActivity and returns early. Otherwise the !! throws if
         * courseFramework or jumperCourseId is null. An id of 12 launches PayActivity with a
         * HomeCourseFrameworkLauncher built from the whole entity, while 0 or a negative id does
         * nothing.
         */
        private fun openCourseFramework(entity: HomeEntity, homeAdapter: HomeAdapter) {
            val courseFramework = entity.indexInfo?.courseFramework
            val link = courseFramework?.jumperUrl
            if (!link.isNullOrEmpty()) {
                WebActivity.launch(homeAdapter.context, link)
                return
            }
            courseFramework?.jumperCourseId!!.let { id->
                if (id > 0) {
                    homeAdapter.context.launchActivity<PayActivity>(extra = HomeCourseFrameworkLauncher(entity))
                }
            }
        }
    }
}
