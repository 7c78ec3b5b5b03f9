/*
 * Shows the lessons of a course's first unit as a three-column grid and opens a question screen
 * for lessons that can be studied. Each onResume asks the view model to load the course for the id
 * from the intent, and the enterResult observer rebuilds the adapter and layout manager from the
 * result. Tapping a lesson with status 2 or 3 requests its questions, and a non-empty
 * questionsFlow emission launches AudioActivity with them as JSON.
 */
package com.gartetec.goat.features.ui.coreword

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityCoreWordBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.ext.flowObserve
import com.gartetec.goat.features.model.KetLessons
import com.gartetec.goat.features.model.KetUnits
import com.gartetec.goat.features.ui.audio.AudioActivity
import com.gartetec.goat.features.ui.coreword.adapter.CoreWordAdapter
import json.JsonUtil
import log.AppLog

/**
 * @Description: KET核心词汇
 */
class CoreWordActivity :
    MvvmBaseActivity<CoreWordViewModel, ActivityCoreWordBinding>(R.layout.activity_core_word) {

    private val tag = "CoreWordActivity"
    lateinit var ketUnits: List<KetUnits>
    lateinit var ketLessons: List<KetLessons>

    private val coreWordBeanId by lazy {
        // Read once on first use, and falls back to 16 when the intent has no extra under this
        // key.
        intent.getIntExtra("key_core_word_bean", 16)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.enterResult.observe(this@CoreWordActivity) {
            ketUnits = it?.ketUnits!!
            // Only the first unit's lessons are listed, and the click handler below indexes this
            // same list by position.
            ketLessons = ketUnits[0].ketLessons
            mBinding.tvCourseName.text = it.ketCourse.courseName
            val adapter = CoreWordAdapter(ketLessons).apply {
                setOnItemClickListener { adapter, _, position ->
                    AppLog.logE(tag, "${ketLessons[position].lessonStatus}")
                    // Statuses 2 and 3 match the adapter's open and finished cells. Any other
                    // status fetches nothing, but the tap is still tracked below.
                    if (ketLessons[position].lessonStatus == 2 || ketLessons[position].lessonStatus == 3) {
                        //请求题目
                        val id = ketLessons[position].id!!
                        AppLog.logE(tag, "getQuestionDa--点击")
                        viewModel.getLessonQuestion(id)
                    }
                    val params = hashMapOf<String, String>().apply {
                        put("courseId", ketLessons[position].id.toString())
                        put("lessonStatus", ketLessons[position].lessonStatus.toString())
                        put("lessonStatusDesc", ketLessons[position].lessonStatusDesc)
                    }
                    com.google.gson.internal.AppUtils.trackEvent("tap_core_word_item", params)
                }
            }
            mBinding.rvCoreWord.adapter = adapter
            val gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
            mBinding.rvCoreWord.layoutManager = gridLayoutManager
        }

        // An empty question list is ignored, so no screen opens for a lesson without questions.
        flowObserve(viewModel.questionsFlow) {
            if (it.isNotEmpty()) {
                launchActivity<AudioActivity> {
                    putExtra("key_core_word_bean", JsonUtil.gson.toJson(it))
                }
            }
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }
    override fun onRestart() {
        AppLog.logE(tag, "onRestart")
        super.onRestart()
    }

    override fun onResume() {
        AppLog.logE(tag, "onResume")
        // This runs on every resume, including the return from AudioActivity, so lesson statuses
        // are reloaded and the grid is rebuilt.
        viewModel.enterCoreWords(coreWordBeanId)
        super.onResume()
    }
}
