/*
 * Fetches a course's classroom data through GoatRepository.enterCourse and exposes it only as
 * read-only LiveData.
 */
package com.gartetec.goat.features.ui.lessons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.Classroom
import com.gartetec.goat.features.repository.GoatRepository

class LessonViewModel : BaseViewModel() {
    private val mutableClassroomData: MutableLiveData<Classroom> = MutableLiveData()
    val classroomData: LiveData<Classroom> = mutableClassroomData

    fun refreshLessonData(courseId: Int) {
        // postValue delivers on the main thread from any thread, keeping only the latest value if
        // several arrive before it runs.
        requestNet({ GoatRepository.enterCourse(courseId) }, { data ->
            mutableClassroomData.postValue(data)
        })
    }
}
