/*
 * Shows type -1 fill-in-the-blank questions in the image layout's choiceAnswerList. The items are
 * listed vertically through FillBlankAdapter with the "height_small_type" instruction string.
 */
package com.gartetec.goat.features.ui.subject.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentFillBlankWithImageBinding
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.ui.subject.adapter.FillBlankAdapter

class FillBlankWithImageFragment :
    BaseSubjectFragment<FragmentFillBlankWithImageBinding>(R.layout.fragment_fill_blank_with_image) {

    companion object {
        const val DEFAULT_VALUE = 0
        private const val INSTRUCTION = "height_small_type"
    }

    override fun acceptsType(type: Int): Boolean {
        return type == -1
    }

    /**
     * Each call replaces the adapter with one built from the new question's items, so the list
     * always shows only the latest question.
     */
    override fun showQuestion(subject: QuestionBean) {
        val questions = subject.questions
        val adapter = FillBlankAdapter(INSTRUCTION, questions)
        val recyclerView = binding.choiceAnswerList
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
