/*
 * Renders type-7 choice questions. It parses the question content and the standard answer from
 * JSON, loads the picture and lists the options in a three-column grid. Option clicks go to a
 * SubjectOptionClickListener built from the same option list, answer, counter, fragment and
 * question.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.AppUtils
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentChoiceQuestionsBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.Answer
import com.gartetec.goat.features.model.ChoiceQuestion
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.ui.subject.adapter.WordChoiceAdapter
import json.JsonUtil
import kotlin.jvm.internal.Ref

class ChoiceQuestionsFragment :
    BaseSubjectFragment<FragmentChoiceQuestionsBinding>(R.layout.fragment_choice_questions) {
    companion object {
        private const val DEFAULT_VALUE = 0
        const val questionType = 7
    }

    override fun acceptsType(type: Int): Boolean {
        return type == 7
    }

    override fun showQuestion(subject: QuestionBean) {
        // The same views are reused for each incoming question, so the next arrow is hidden and
        // the score view is reset first.
        binding.ivNext.visibility = View.GONE
        binding.bottomScoreView.reset()
        val choiceQuestion =
            JsonUtil.fromJson(ChoiceQuestion::class.java, subject.contentJson)
        val standardAnswer = JsonUtil.fromJson(Answer::class.java, subject.answerJson)
        binding.ivSubject.loadImage(choiceQuestion.pictureUrl)
        val answerList = AppUtils.mutableCopy(choiceQuestion.option)
        val adapter = WordChoiceAdapter(answerList)
        // Three columns, vertical: six options fill two rows.
        binding.rvChoiceQuestions.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.rvChoiceQuestions.adapter = adapter
        // IntRef is a mutable int holder shared by reference with the listener, starting at 1.
        // Each question gets a fresh one, so the count does not carry over.
        val answerIndex = Ref.IntRef()
        answerIndex.element = 1
        adapter.setOnItemClickListener(SubjectOptionClickListener(answerList, standardAnswer, answerIndex, this, subject)::onItemClick)

    }
}
