/*
 * Checks a tapped option of a content-based choice question by comparing its key with
 * answerObj.answer. A match marks the option right and scores 3 stars and 100 if firstRightAnswer
 * is still 1, otherwise 1 star and 10. It then shows the next button wired to
 * SubjectActionClickListener with code 4. A miss sets firstRightAnswer to 2 and calls
 * onWrongAnswer.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.model.Answer
import com.gartetec.goat.features.model.Option2
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.ui.subject.adapter.SelectQuestionAdapter
import listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class SelectContentOptionClickListener (
    private val data: List<Any?>,
    private val answerObj: Answer,
    private val adapter: SelectQuestionAdapter,
    private val firstRightAnswer: Ref.IntRef,
    private val fragment: SelectQuestionByContentFragment,
    private val subject: QuestionBean
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val option = data[position] as Option2
        // TextUtils.equals also treats two null values as equal, so a null key matches a null
        // answer.
        if (TextUtils.equals(option.key, answerObj.answer)) {
            option.right = true
            this.adapter.notifyDataSetChanged()
            if (firstRightAnswer.element == 1) {
                fragment.setStars(3)
                fragment.binding.bottomScoreView.setScore(100L)
            } else {
                fragment.setStars(1)
                fragment.binding.bottomScoreView.setScore(10L)
            }
            val choiceResult = fragment.binding.ivNext
            choiceResult.visibility = View.VISIBLE
            val listener = SubjectActionClickListener(fragment, subject, firstRightAnswer, 4)
            choiceResult.setOnClickListener(listener)
        } else {
            // The flag stays 2 after this, so a later correct tap earns only 1 star.
            firstRightAnswer.element = 2
            fragment.onWrongAnswer()
        }
    }
}
