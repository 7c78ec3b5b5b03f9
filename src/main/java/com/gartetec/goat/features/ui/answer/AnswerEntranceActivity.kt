/*
 * Shows a lesson's parts as a list, with a header naming the course, unit and lesson, and opens a
 * video or question screen for a tapped part. Each fetch goes through the view model, and its
 * result comes back through partLiveData to the observer registered in initView. Every non-null
 * emission rebuilds the adapter and its click listeners and refills the header.
 */
package com.gartetec.goat.features.ui.answer

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartetec.goat.basic.mvvm.MvvmBaseActivity
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.ActivityAnswerEntranceBinding
import com.gartetec.goat.features.ext.launchActivity
import com.gartetec.goat.features.ui.answer.adapter.AnswerEntranceAdapter
import com.gartetec.goat.features.ui.subject.SubjectActivity
import com.gartetec.goat.features.ui.video.PlayVideoActivity

class AnswerEntranceActivity :
    MvvmBaseActivity<AnswerEntranceViewModel, ActivityAnswerEntranceBinding>(R.layout.activity_answer_entrance) {

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar(binding.toolbar, "系统课")
        viewModel.partLiveData.observe(this) { part ->
            // A null part or part list shows nothing.
            val data = part?.ketParts ?: return@observe
            // A fresh adapter is made for each emission, and its click lambdas index into this
            // emission's data, so a tapped position always maps into the list the adapter shows.
            val adapter = AnswerEntranceAdapter(data)
            adapter.addOnItemChildClickListener(R.id.iv_video_pic_url) { _, _, position ->
                val item = data[position]
                // Both listeners send the part's id under "partId". Which of the two tapped views
                // was hit decides whether the video or the question screen opens.
                launchActivity<PlayVideoActivity> { putExtra("partId", item.id) }
            }
            adapter.addOnItemChildClickListener(R.id.cl_answer_item) { _, _, position ->
                val item = data[position]
                launchActivity<SubjectActivity> { putExtra("partId", item.id) }
            }
            val recyclerView = binding.parts
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this)

            // This runs only after ketParts proved non-null, so part itself is non-null here.
            part.ketLesson.run {
                binding.tvCourseName.text = courseName
                binding.tvUnitName.text = description
                binding.tvLessonName.text = lessonTitle
            }
        }
    }

    companion object {
        const val initialMode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes this screen, and returning true marks the tap as
        // handled.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fetching here rather than in initView reloads the part each time the screen comes back, e.g.
     * after PlayVideoActivity or SubjectActivity finish. A missing courseId arrives as -1 and is
     * passed to getPartV2 unchanged.
     */
    override fun onResume() {
        super.onResume()
        val courseId = intent.getIntExtra("courseId", -1)
        viewModel.getPart(courseId)
    }
}
