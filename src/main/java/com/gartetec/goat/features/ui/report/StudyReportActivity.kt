/*
 * Shows a lesson's study report in landscape. initView reads the lesson id, registers an observer
 * on the view model's report and then requests it. Each StudyReport that arrives rebuilds the
 * three-column grid of report entries, sets the points and picks the score image. The name line
 * depends on login state, and the back button closes the screen.
 */
package com.gartetec.goat.features.ui.report

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityStudyReportBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.ui.report.adapter.ReportInfoAdapter
import com.gartetec.goat.global.AppGlobalContext
import toast.ToastHelper
import util.maskPhoneNumber

class StudyReportActivity : MvvmBaseActivity<ReportViewModel, ActivityStudyReportBinding>(R.layout.activity_study_report) {
    override fun initView(savedInstanceState: Bundle?) {
        // -1 is the default when no "id" extra is present, and only other values register the
        // observer and request the report.
        val lessonId = intent.getIntExtra("id", -1)
        if (lessonId == -1) {
            ToastHelper.showToast(this, lessonId.toString())
        } else {
            viewModel.report.observe(this) {

                val reportInfo = it.lessonReportMap

                // Each emission builds a new adapter and layout manager from that report's
                // lessonReportMap.
                val reportInfoAdapter = ReportInfoAdapter(reportInfo)
                mBinding.rvReport.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
                mBinding.rvReport.adapter = reportInfoAdapter

                mBinding.tvPoints.text = it.points.toString()
                // A null or empty starsPicture falls back to the bundled excellent drawable.
                if (TextUtils.isEmpty(it.starsPicture)) {
                    mBinding.ivScore.setImageResource(R.drawable.excellent)
                } else {
                    mBinding.ivScore.loadImage(it.starsPicture)
                }
            }

            viewModel.getReportInfo(lessonId)

            if (AppGlobalContext.isLoggedIn()) {
                mBinding.tvName.text = AppGlobalContext.userInfo?.name.toString().maskPhoneNumber()
            } else {
                mBinding.tvName.text = ""
            }
        }

        // The back button is wired whether or not the id was found.
        mBinding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun getScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
