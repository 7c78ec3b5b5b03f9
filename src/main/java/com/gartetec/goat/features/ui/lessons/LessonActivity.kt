/*
 * Shows a course overview: the course id comes from the launching intent, and each time the screen
 * resumes the view model is asked to refresh and its classroom data is observed. Each emission
 * fills the course text and picture, the progress bar and percentage, the start and back buttons,
 * and the expandable unit list. The list opens the unit the current progress points to. courseId
 * is read in onResume, so initView must assign it first.
 */
package com.gartetec.goat.features.ui.lessons

import adapter.UnitAdapter
import android.os.Bundle
import android.view.MenuItem
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityLessonBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.ui.part.PartEntranceActivity
import kotlin.properties.Delegates

/**
 * Function    : 课程概览
 */
class LessonActivity : MvvmBaseActivity<LessonViewModel, ActivityLessonBinding>(R.layout.activity_lesson) {

    /**
     * Delegates.notNull throws if courseId is read before initView has assigned it.
     */
    private var courseId: Int by Delegates.notNull()

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra stores -1, which is passed unchanged to refreshLessonData.
        courseId = intent.getIntExtra("courseId", -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home/up arrow closes this screen instead of using the default handling.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshLessonData(courseId)
        viewModel.classroomData.observe(this) { classroom ->
            classroom.ketCourse.apply {
                binding.tvCourseName.text = courseName
                binding.tvCourseDesc.text = description
                binding.tvSellingPoint.text = sellingPoint

                // The !! throws NullPointerException when the course has no picture.
                binding.ivCourseDesc.loadImage(coursePicture!!)
            }

            classroom.currentProgress.apply {
                binding.tvPercentTitle.text = percentTitle

                binding.progressBar.apply {
                    // With max 100, percent is read as a value from 0 to 100; percent 40 fills 40%
                    // of the bar.
                    max = 100
                    progress = percent
                }

                binding.tvPercent.text = "${percent}%"

                // The lesson id from the current progress is sent as the "courseId" extra.
                binding.btnStart.setOnClickListener { launchPart(lessonId) }
                binding.btnNavigate.setOnClickListener { finish() }
            }

            classroom.ketUnits.apply units@{
                val adapter = UnitAdapter(this)

                val dm = windowManager.defaultDisplay
                // The width is in pixels; a 1080-wide display puts the indicator bounds at
                // 880..1080.
                val width = dm.width

                binding.elvUnits.apply {
                    // group indicator sits in the rightmost 200px of the row
                    setIndicatorBoundsRelative(width - 200, width)
                    setAdapter(adapter)
                    setOnChildClickListener(UnitChildClickListener(this@units, this@LessonActivity))
                    // Only groups whose unit id equals the progress unitId are expanded; if none
                    // match, all stay collapsed.
                    this@units.forEachIndexed { index, item ->
                        if (classroom.currentProgress.unitId == item.id) {
                            expandGroup(index)
                        }
                    }
                }
            }
        }
    }

    fun launchPart(lessonId: Int) {
        launchActivity<PartEntranceActivity> {
            putExtra("courseId", lessonId)
        }
    }
}
