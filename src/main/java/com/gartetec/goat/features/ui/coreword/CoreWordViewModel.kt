/*
 * Requests a core-word lesson's entry data and its questions through GoatRepository. The entry
 * result goes out as LiveData, and the question list as a flow emitted from a coroutine.
 */
package com.gartetec.goat.features.ui.coreword

import androidx.lifecycle.MutableLiveData

import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.EnterCoreWordsBean
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.repository.GoatRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CoreWordViewModel : BaseViewModel() {

    val enterResult = MutableLiveData<EnterCoreWordsBean>()

    /**
     * A shared flow with no replay, so a list emitted while nothing collects is lost;
     * questionsFlow is the same object.
     */
    val questions = MutableSharedFlow<List<QuestionBean?>>()

    val questionsFlow = questions

    fun enterCoreWords(id: Int) {
        requestNet({ GoatRepository.enterCoreWords(id) }, {
            enterResult.value = it
        }, {

        })
    }

    fun getLessonQuestion(id: Int) {
        requestNet({ GoatRepository.getLessonQuestion(id) }, {
            launch {
                questions.emit(it!!)
            }
        }, {

        })
    }

}
