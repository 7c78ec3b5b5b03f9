/*
 * Holds the latest course listing as read-only LiveData. refreshCourseList fetches it from the
 * repository through requestNet and publishes it with postValue, which works off the main thread.
 */
package com.gartetec.goat.features.lesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gartetec.goat.features.model.CourseEnter
import com.gartetec.goat.features.repository.GoatRepository
import com.brabenix.basic.viewmodel.BaseViewModel

class LessonViewModel : BaseViewModel() {
    private val mutableCourseEnter: MutableLiveData<CourseEnter> = MutableLiveData()
    val courseEnter: LiveData<CourseEnter> = mutableCourseEnter

    fun refreshCourseList() {
        requestNet({ GoatRepository.getCourseList() }, { data ->
            mutableCourseEnter.postValue(data)
        })
    }
}
