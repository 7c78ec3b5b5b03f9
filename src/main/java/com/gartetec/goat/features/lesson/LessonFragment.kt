/*
 * Shows the lesson screen as a list of titled course groups with pull-to-refresh. loadCourseList
 * asks the view model for data and shows the spinner. The courseEnter observer then rebuilds the
 * adapter from the result, and either that observer or the message observer hides the spinner.
 * Login changes and successful payments trigger the same reload.
 */
package com.gartetec.goat.features.lesson

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartetec.goat.basic.fragment.MvvmBaseFragment
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentLessonBinding
import com.gartetec.goat.features.ext.registerLogInState
import com.gartetec.goat.features.ext.registerPayState
import com.gartetec.goat.features.lesson.adapter.LessonEntity
import com.gartetec.goat.features.lesson.adapter.LessonGridDelegate
import com.gartetec.goat.features.lesson.adapter.LessonMainAdapter
import com.gartetec.goat.features.lesson.adapter.LessonSectionDelegate
import com.gartetec.goat.features.model.CourseEnter
import com.gartetec.goat.global.PayState
import kotlinx.coroutines.launch

class LessonFragment :
    MvvmBaseFragment<LessonViewModel, FragmentLessonBinding>(R.layout.fragment_lesson) {

    override fun initView(savedInstanceState: Bundle?) {
        loadCourseList()
        val colors = intArrayOf(ContextCompat.getColor(requireContext(), R.color.md_theme_primary))
        binding.swipeRefreshLayout.setColorSchemeColors(*colors)
        binding.swipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        // Any message posted by the view model also ends the spinner.
        viewModel.messageData.observe(viewLifecycleOwner, Observer<String> { message ->
            binding.swipeRefreshLayout.isRefreshing = false
        })
        viewModel.courseEnter.observe(viewLifecycleOwner, Observer<CourseEnter> { courseEnter ->
            binding.swipeRefreshLayout.isRefreshing = false
            // Each non-empty group becomes a section title followed by its course list
            val dataList = ArrayList<LessonEntity>()
            if (courseEnter.myCourse.isNotEmpty()) {
                dataList.add(LessonEntity(title = "我的课程", itemType = 0))
                dataList.add(LessonEntity(courseList = courseEnter.myCourse, itemType = 1))
            }
            if (courseEnter.hotCourse.isNotEmpty()) {
                dataList.add(LessonEntity(title = "热门课程", itemType = 0))
                dataList.add(LessonEntity(courseList = courseEnter.hotCourse, itemType = 1))
            }
            // A new adapter is built for each emission, with type 0 rows going to the section
            // delegate and type 1 rows to the grid delegate. When both groups have courses, the
            // list is title, courses, title, courses, which gives types 0, 1, 0, 1.
            val adapter = LessonMainAdapter(dataList)
            adapter.itemViewDelegates.put(0, LessonSectionDelegate(adapter))
            adapter.itemViewDelegates.put(1, LessonGridDelegate(adapter))
            adapter.viewTypeGetter = { position, list -> list[position].itemType }
            binding.run {
                lessonRecyclerView.adapter = adapter
                lessonRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
        })
        // This replaces the listener set above, so a pull now starts a real reload.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadCourseList()
        }
        viewLifecycleOwner.registerLogInState {
            loadCourseList()
        }
        viewLifecycleOwner.registerPayState {
            // Only a successful payment reloads the list; other pay states are ignored.
            if (it == PayState.SUCCESS) {
                loadCourseList()
            }
        }
    }

    /**
     * Starts the request before showing the spinner; the observers above clear the spinner when a
     * result or a message arrives.
     */
    private fun loadCourseList() {
        viewModel.refreshCourseList()
        binding.swipeRefreshLayout.isRefreshing = true
    }
}
