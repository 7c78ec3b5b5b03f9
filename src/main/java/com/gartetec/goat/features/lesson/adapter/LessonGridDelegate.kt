/*
 * Fills a grid row of the lesson list with a nested vertical list of courses and routes taps on
 * those courses. LessonMainAdapter calls onBindViewHolder with a LessonEntity, and a fresh
 * LessonAdapter is built from its courseList, wired to onCourseClick and set on the row's
 * RecyclerView. onCourseClick branches first on buyStatus, then on courseType or buyType. Owned
 * courses open through CourseRouter, purchasable ones open PayActivity, and the rest show a toast.
 * Some branches also send a tracking event.
 */
package com.gartetec.goat.features.lesson.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.internal.AppUtils
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.HomeItemMainGridBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.home.adapter.HomeAdapter
import com.gartetec.goat.features.model.BuyType
import com.gartetec.goat.features.model.MyCourse
import com.gartetec.goat.features.router.CourseRouter
import com.gartetec.goat.features.ui.pay.PayActivity

import listener.ItemViewDelegate
import log.AppLog
import toast.ToastHelper

class LessonGridDelegate(private val adapter: LessonMainAdapter) :
    ItemViewDelegate {
    /**
     * Returns false, so this row does not claim the full span.
     */
    override fun isFullSpan(): Boolean {
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        return HomeAdapter.ItemGridVH(
            HomeItemMainGridBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    /**
     * The item must be a non-null LessonEntity: a null item fails at the !! and any other type
     * fails the cast. Each bind creates a new LessonAdapter and LinearLayoutManager for the nested
     * list.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        val holder = viewHolder as HomeAdapter.ItemGridVH
        val courseList = (item as LessonEntity?)!!.courseList
        val courseAdapter = LessonAdapter(courseList)
            .setOnItemClickListener { clickedAdapter, view, position ->
                onCourseClick(courseList, adapter, clickedAdapter, view, position)
            }

        holder.gridBinding.rvKingKong.apply {
            this.adapter = courseAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
}

/**
 * The click listener passes the same courseList used to build the LessonAdapter, so position
 * indexes that list.
 */
private fun onCourseClick(
    data: List<MyCourse>, adapter: LessonMainAdapter, clickedAdapter: BaseQuickAdapter<*, *>, view: View,
    position: Int
) {
    // position is the position within data, and an out-of-range position throws.
    val dataBean = data[position]
    // A buyStatus of 1 opens the course itself, and 2 leads to purchase or a notice. Any other
    // value only shows a toast and logs.
    if (dataBean.buyStatus == 1) {
        CourseRouter.launch(adapter.context, dataBean.courseType, dataBean.id)

        // Only courseType 1 and 3 call AppUtils.trackEvent. Other course types open without it.
        if (dataBean.courseType == 1) {
            // The tracking payload carries the course type as a string alongside its description.
            val value = HashMap<String, String>().apply {
                put("courseType", dataBean.courseType.toString())
                put("courseTypeDesc", dataBean.courseTypeDesc)
            }
            AppUtils.trackEvent("lesson_tap_enter_classroom", value)
        } else if (dataBean.courseType == 3) {
            val value = HashMap<String, String>().apply {
                put("courseType", dataBean.courseType.toString())
                put("courseTypeDesc", dataBean.courseTypeDesc)
            }
            AppUtils.trackEvent("lesson_tap_enter_core_word", value)
        }

    } else if (dataBean.buyStatus == 2) {
        when (dataBean.buyType) {
            BuyType.BuyFreeExperience.state, BuyType.BuyFreeLimitedTime.state, BuyType.BuyNormal.state -> {
                // adapter.context is cast to LifecycleOwner, so this branch needs that context to
                // implement it; otherwise the cast throws.
                adapter.context.launchActivity<PayActivity>(false, adapter.context as LifecycleOwner) {
                    putExtra("courseId", dataBean.id)
                }

                // The purchase event records the buy type and its description.
                val value = HashMap<String, String>().apply {
                    put("buyType", dataBean.buyType.toString())
                    put("buyTypeDesc", dataBean.buyTypeDesc)
                }
                AppUtils.trackEvent("lesson_tap_enter_buy", value)
            }

            BuyType.BuyComingSoon.state -> {
                ToastHelper.showToast(adapter.context, "即将上线")
            }

            else -> {
                // Reached for BuyComplete and for any buy type not listed above.
                ToastHelper.showToast(
                    adapter.context,
                    adapter.context.getString(R.string.version_notice)
                )
            }
        }
    } else {
        // The same fixed message is both shown to the user and written to the debug log.
        ToastHelper.showToast(adapter.context, "不支持该类型")
        AppLog.logDebug("不支持该类型")
    }
}
