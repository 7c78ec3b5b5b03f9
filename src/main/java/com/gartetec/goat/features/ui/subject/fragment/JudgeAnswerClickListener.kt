/*
 * Sends a true/false judgement to JudgeQuestionsFragment.checkAnswer, passing "1" or "0" by the
 * action code along with the answer and subject fixed when the listener is built.
 */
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
     * The view is ignored. ACTION_CORRECT reports "1", and every other action, ACTION_FALSE
     * included, reports "0".
     */
    override fun onClick(v: View?) {
        when (action) {
            ACTION_CORRECT -> fragment.checkAnswer("1", answer, subject)
            else -> fragment.checkAnswer("0", answer, subject)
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
