/*
 * Binds the home screen's latest-learned-course card. It inflates the card layout into a view
 * holder, then fills the picture, status, name, today's text and lesson from the entity's learn
 * record. It also wires the enter-classroom button to a listener that receives the record and the
 * adapter.
 */
package com.gartetec.goat.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.HomeCourseRecordCardBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.HomeEntity
import listener.ItemViewDelegate

class CourseRecordDelegate(private val adapter: HomeAdapter) : ItemViewDelegate {
    override fun isFullSpan(): Boolean {
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, context: Context): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.home_course_record_card, parent, false)
        return HomeAdapter.ItemCourseRecordVH(HomeCourseRecordCardBinding.bind(view))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        val itemVH = viewHolder as HomeAdapter.ItemCourseRecordVH
        val homeEntity = item as HomeEntity
        // The entity must carry index info, because a null value throws here; a null learn record
        // skips all the binding below.
        val indexInfo = homeEntity.indexInfo!!
        val latestLearnedCourse = indexInfo.learnRecord
        latestLearnedCourse?.run record@{
            itemVH.courseRecordBinding.run {
                ivCourseRecord.loadImage(coursePicture)
                tvStateDesc.text = this@record.buyTypeDesc
                tvCourseName.text = this@record.courseName
                tvCourseToday.text = this@record.courseTodayText
                tvTodayLesson.text = this@record.todayLesson
                // A new listener is set on each bind, so the button acts on the record currently
                // shown.
                btnEnterClassroom.setOnClickListener(CourseRecordClickListener(this@record, adapter))
            }
        }
    }
}
