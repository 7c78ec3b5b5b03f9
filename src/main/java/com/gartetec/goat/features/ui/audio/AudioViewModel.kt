/*
 * Sends the lesson-completion request through BaseViewModel.requestNet and reports through two
 * LiveData fields. The second callback sets status to "SUC", and the third stores the received
 * value's string form in message.
 */
package com.gartetec.goat.features.ui.audio

import androidx.lifecycle.MutableLiveData

import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.InsertByLessonRequest
import com.gartetec.goat.features.repository.GoatRepository

class AudioViewModel : BaseViewModel() {
    val status = MutableLiveData<String>()
    val message = MutableLiveData<String>()

    fun insertByLesson(insertByLessonRequest: InsertByLessonRequest) {
        requestNet(
            {
                GoatRepository.insertByLesson(insertByLessonRequest)
            },
            {
                status.value = "SUC"
            },
            {
                message.value = it.toString()
            }
        )
    }
}
