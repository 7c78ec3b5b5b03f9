/*
 * Holds the LiveData that a subject screen observes and fills it through requestNet calls to
 * GoatRepository: getQuestion feeds questions, insertByPart feeds lessonId, and saveRecord and
 * refreshPoints both post into points, which pointsLiveData shares. onNext and onPrevious write
 * events by direct value assignment, so they need the main thread, while every update except
 * insertByPart's uses postValue.
 */
package com.gartetec.goat.features.ui.subject

import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.GoatPoint
import com.gartetec.goat.features.model.InsertByPartRequest
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.QuestionRecord
import com.gartetec.goat.features.repository.GoatRepository

class SubjectViewModel : BaseViewModel() {
    /**
     * SubjectClickListener writes here as well, so clicks and onNext or onPrevious produce the
     * same kind of event.
     */
    val events = MutableLiveData<SubjectEvent>()
    val saved = MutableLiveData<Any>()
    val currentQuestionLiveData = MutableLiveData<QuestionBean>()
    val recordResult = MutableLiveData<Int>()
    val answerState = MutableLiveData<Int>()

    val questions = MutableLiveData<List<QuestionBean>>()
    val lessonId = MutableLiveData<Int?>()
    val points = MutableLiveData<GoatPoint>()
    /**
     * Same object as points, so saveRecord() and refreshPoints() both update it.
     */
    val pointsLiveData = points
    val result = MutableLiveData<Any>()

    fun saveRecord(req: QuestionRecord){
        requestNet({ GoatRepository.questionRecord(req) },
            { res -> points.postValue(res) })
    }

    fun getQuestion(partId: Int) {
        requestNet({ GoatRepository.getPartQuestion(partId) },
            { res -> questions.postValue(res) })
    }

    fun insertByPart(partId: Int) {
        requestNet({ GoatRepository.insertByPartV2(InsertByPartRequest(partId)) },
            { res -> lessonId.value = res?.lessonId },
            { })
    }

    fun onNext() {
        events.value = SubjectEvent(SubjectState.NEXT)
    }

    fun onPrevious() {
        events.value = SubjectEvent(SubjectState.PREVIOUS)
    }

    fun refreshPoints() {
        requestNet({ GoatRepository.queryPoints() },
            { res -> points.postValue(res) })
    }

}
