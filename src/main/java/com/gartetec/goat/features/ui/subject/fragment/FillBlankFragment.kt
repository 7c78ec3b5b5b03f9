/*
 * Shows a fill-in-the-blank question as a vertical list. Each question item is handed to
 * FillBlankAdapter together with the "height_common_type" instruction string.
 */
package com.gartetec.goat.features.ui.subject.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentFillBlankBinding
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.ui.subject.adapter.FillBlankAdapter

class FillBlankFragment :
    BaseSubjectFragment<FragmentFillBlankBinding>(R.layout.fragment_fill_blank) {
    companion object {
        const val DEFAULT_VALUE = 0
        private const val INSTRUCTION = "height_common_type"
    }

    override fun acceptsType(type: Int): Boolean {
        // Accepts the same type, -1, as FillBlankWithImageFragment; the two differ in INSTRUCTION
        // and layout.
        return type == -1
    }

    /**
     * A new adapter and layout manager are created for every question, so no list state carries
     * over from the previous one.
     */
    override fun showQuestion(subject: QuestionBean) {
        val questions = subject.questions
        val adapter = FillBlankAdapter(INSTRUCTION, questions)
        val recyclerView = binding.rvFillBlank
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
