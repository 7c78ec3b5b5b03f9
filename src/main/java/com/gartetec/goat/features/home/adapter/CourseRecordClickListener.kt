/*
 * Ignores the clicked view and routes through CourseRouter using the adapter's context and the
 * record's course type and course id.
 */
package com.gartetec.goat.features.home.adapter

import android.view.View
import com.gartetec.goat.features.model.LearnRecord
import com.gartetec.goat.features.router.CourseRouter

/**
 * The learn-record card's "enter classroom" button: opens the course through CourseRouter.
 */
class CourseRecordClickListener(private val record: LearnRecord, private val adapter: HomeAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        CourseRouter.launch(adapter.context, record.courseType, record.courseId)
    }
}
