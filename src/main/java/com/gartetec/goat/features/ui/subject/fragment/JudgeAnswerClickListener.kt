package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import com.gartetec.goat.features.model.Answer
import com.gartetec.goat.features.model.QuestionBean

class JudgeAnswerClickListener (
    private val fragment: JudgeQuestionsFragment,
    private val answer: Answer,
    private val subject: QuestionBean,
    private val action: Int
) : View.OnClickListener {

    /**
     * The view is ignored. ACTION_CORRECT reports "correct", and every other action, ACTION_FALSE
     * included, reports "wrong".
     */
    override fun onClick(v: View?) {
        when (action) {
            ACTION_CORRECT -> fragment.checkAnswer("correct", answer, subject)
            else -> fragment.checkAnswer("wrong", answer, subject)
        }
    }

    /**
     * 判断题支持两种答案操作。
     */
    companion object {
        const val ACTION_CORRECT = 0
        const val ACTION_FALSE = 1
    }
}
