/*
 * Turns a click on a lesson row into either a toast or a LessonActivity.launchPart call with the
 * lesson's id.
 */
package com.gartetec.goat.features.ui.lessons

import android.view.View
import android.widget.ExpandableListView
import com.gartetec.goat.features.R
import com.gartetec.goat.features.model.KetUnit
import toast.ToastHelper

/**
 * A locked lesson (status 1) only toasts; any other lesson opens its parts.
 */
class UnitChildClickListener(private val units: List<KetUnit>, private val activity: LessonActivity) :
    ExpandableListView.OnChildClickListener {

    override fun onChildClick(
        parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long
    ): Boolean {
        // Both positions index units directly; e.g. (1, 2) is the third lesson of the second unit.
        val lesson = units[groupPosition].ketLessons[childPosition]
        if (lesson.lessonStatus == 1) {
            ToastHelper.showToast(activity, activity.getString(R.string.lesson_locked))
        } else {
            activity.launchPart(lesson.id)
        }
        // True in both cases, so the list treats every child click as handled.
        return true
    }
}
