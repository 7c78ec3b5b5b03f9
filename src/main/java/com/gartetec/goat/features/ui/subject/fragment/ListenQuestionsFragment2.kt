/*
 * Lists subject.questions vertically through a FillBlankAdapter built with the "height_small_type"
 * key. Nothing is parsed from JSON here, and no click handling or scoring is attached.
 */
package com.gartetec.goat.features.ui.subject.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentListenQuestions2Binding
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.ui.subject.adapter.FillBlankAdapter

class ListenQuestionsFragment2 : BaseSubjectFragment<FragmentListenQuestions2Binding>(
    R.layout.fragment_listen_questions2
) {
    override fun acceptsType(type: Int): Boolean {
        // Accepts only -1.
        return type == -1
    }


    companion object {

        const val DEFAULT_POSITION = 0

    }


    override fun showQuestion(subject: QuestionBean) {

        val questions = subject.questions
        val fillBlankAdapter = FillBlankAdapter("height_small_type", questions)

        //选词区域
        binding.choiceAnswerList.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }.adapter = fillBlankAdapter
    }
}
