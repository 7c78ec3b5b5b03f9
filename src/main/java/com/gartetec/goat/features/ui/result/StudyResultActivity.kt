/*
 * Ends a study session in landscape: the lessonId extra picks the label of the single button, and
 * a click opens StudyReportActivity with that id under the key "id", then closes this screen.
 */
package com.gartetec.goat.features.ui.result

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.gartetec.goat.basic.activity.BaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityStudyResultBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.ui.report.StudyReportActivity

/**
 * 学习结果页面
 *
 * 功能：
 * 显示学习完成结果，提供查看报告或完成的选项
 */
class StudyResultActivity : BaseActivity<ActivityStudyResultBinding>(R.layout.activity_study_result) {

    companion object {
        private const val REQ_LESSON_ID = "lessonId"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives -1, the value meaning there is no report to open.
        val id = intent.getIntExtra(REQ_LESSON_ID, -1)
        if( id == -1){
            mBinding.btnBack.text = "完成"
        }else {
            mBinding.btnBack.text = "查看报告"
        }

        // 查看报告/完成按钮点击事件
        mBinding.btnBack.setOnClickListener {
            if (id != -1) {
                launchActivity(StudyReportActivity::class.java){
                    putExtra("id", id)
                }
            }
            // Runs in both branches, so leaving the report does not come back to this screen.
            finish()
        }
    }

    /**
     * 设置屏幕方向为横屏
     */
    override fun getScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

}
