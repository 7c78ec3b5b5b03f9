/*
 * Sends a study record for a part or a lesson through GoatRepository. On success it posts "SUC" to
 * insertResult, which the video screen observes.
 */
package com.gartetec.goat.features.ui.video

import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.InsertByLessonRequest
import com.gartetec.goat.features.model.InsertByPartRequest
import com.gartetec.goat.features.repository.GoatRepository

class PlayVideoViewModel : BaseViewModel() {
    val insertResult = MutableLiveData<String>()

    fun insertByPart(partId: Int) {
        // The failure handler is empty, so only a success changes insertResult.
        requestNet({ GoatRepository.insertByPart(InsertByPartRequest(partId)) }, {
            insertResult.value = "SUC"
        }, {})
    }

    fun insertByLesson(insertByLessonRequest: InsertByLessonRequest) {
        requestNet({ GoatRepository.insertByLesson(insertByLessonRequest) }, {
            insertResult.value = "SUC"
        }, {})
    }
}
