/*
 * Shows the parts of one lesson in a single landscape row and routes a tap to the screen for that
 * part's type. Each onResume asks GoatRepository.getPartV2 for the lesson given by the "courseId"
 * extra (-1 when absent) through the view model and stores the result in partsLiveData. The
 * observer registered in initView then rebuilds the adapter, grid and lesson titles from that
 * value. Each tap is logged with the part's type and description before it navigates.
 */
package com.gartetec.goat.features.ui.part

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.internal.AppUtils
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityAnswerEntranceBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.repository.GoatRepository
import com.gartetec.goat.features.ui.part.adapter.AnswerEntranceAdapter
import com.gartetec.goat.features.ui.report.StudyReportActivity
import com.gartetec.goat.features.ui.subject.SubjectActivity
import com.gartetec.goat.features.ui.video.PlayVideoActivity
import toast.ToastHelper
import java.util.HashMap

class PartEntranceActivity :
    MvvmBaseActivity<PartEntranceViewModel, ActivityAnswerEntranceBinding>(R.layout.activity_answer_entrance) {

    /**
     * UI初始化，包括布局，点击事件，具体业务，数据初始化等
     */
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.back.setOnClickListener {
            finish()
        }

        //observe 数据监听，数据变更回调
        viewModel.partsLiveData.observe(this) {
            // The request callback posts results unchecked; a null value or ketParts shows nothing.
            val ketParts = it?.ketParts ?: return@observe
            // A new adapter is built on every emission, so the click listener captures this
            // emission's ketParts, and the position indexes into that same list.
            val adapter = AnswerEntranceAdapter(ketParts).setOnItemClickListener { adapter, view, position ->

                val part = ketParts[position]
                val map = HashMap<String, String?>()
                map.put("partType", part.partType.toString())
                map.put("partTypeDesc", part.partTypeDesc)

                // The event is logged before the type switch, so taps on unsupported types are
                // recorded as well.
                AppUtils.trackEvent("part_tap_item", map)

                // Extra keys differ per target: the whole part goes to video, its id as "partId"
                // to the questions, and the report gets the lesson's id as "id".
                when (part.partType) {
                    1 -> {
                        // 视频预览
                        val intent = Intent(this@PartEntranceActivity, PlayVideoActivity::class.java)
                        intent.putExtra("key_play_video", part)
                        startActivity(intent)
                    }
                    2 -> {
                        launchActivity<SubjectActivity> {
                            putExtra("partId", part.id)
                        }
                    }
                    3 -> {
                        launchActivity<StudyReportActivity> {
                            // Here it is the value observed by the outer observe lambda, not a
                            // click argument, so the report is opened for the whole lesson rather
                            // than for this part.
                            putExtra("id", it!!.ketLesson.lessonId)
                        }
                    }
                    else -> {
                        // Any part type other than 1, 2 or 3 only shows the version notice toast
                        // and stays on this screen.
                        ToastHelper.show(this@PartEntranceActivity, getString(R.string.version_notice))
                    }
                }
            }

            mBinding.parts.adapter = adapter
            // Span count equals the part count, so all parts sit in one row; an empty list still
            // gets one span, since GridLayoutManager rejects 0.
            mBinding.parts.layoutManager =
                GridLayoutManager(this@PartEntranceActivity, ketParts.size.coerceAtLeast(1), GridLayoutManager.VERTICAL, false);
            // The header titles come from the same response as the parts, so the row and the
            // lesson names always reflect the latest emission.
            val lesson = it!!.ketLesson
            mBinding.tvCourseName.text = lesson.courseName
            mBinding.tvUnitName.text = lesson.unitTitle
            mBinding.tvLessonName.text = lesson.lessonTitle
        }

    }

    override fun getScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * onOptionsItemSelected（菜单点击事件)
     * 监听头部菜单选项
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar's home arrow closes the screen like the back view, and returning true
            // consumes the event so the base class does not handle it again.
            android.R.id.home -> {
                finish()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The request runs on every resume rather than once in initView, so the parts reload
        // whenever the screen returns to the foreground, for example after a video or report
        // closes.
        val lessonId = intent.getIntExtra("courseId", -1)
        viewModel.requestNet({ GoatRepository.getPartV2(lessonId) }, { uiState ->
            viewModel.partsLiveData.value = uiState
        }, {})
    }

    companion object {
        const val defaultIndex = 0
    }
}
