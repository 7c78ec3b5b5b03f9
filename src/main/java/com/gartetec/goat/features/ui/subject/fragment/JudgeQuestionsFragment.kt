/*
 * Shows a true/false question and scores the learner by how many attempts they needed.
 * showQuestion parses the content and answer JSON, sets the prompt and image, and binds the two
 * buttons to checkAnswer with "1" or "0". A correct first choice shows result 3 with score 100. A
 * correct choice after any wrong one shows result 1 with score 10. In both cases Next then records
 * the answer with the attempt count.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentJudgeQuestionsBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.ext.recordAnswer
import com.gartetec.goat.features.model.Answer
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.QuestionJudge
import json.JsonUtil

class JudgeQuestionsFragment : BaseSubjectFragment<FragmentJudgeQuestionsBinding>(R.layout.fragment_judge_questions) {

    /**
     * Either 1 or 2: the first wrong choice raises it to 2, and it never goes higher.
     */
    private var attemptCount = 1

    companion object {
        fun newInstance() = JudgeQuestionsFragment()
        const val questionType = 4
    }

    override fun acceptsType(questionType: Int): Boolean {
        return questionType == 4
    }

    override fun showQuestion(subject: QuestionBean) {
        // Reset for every question, so a wrong choice on the previous question does not cost
        // points here.
        attemptCount = 1
        binding.ivNext.visibility = View.GONE
        binding.bottomScoreView.reset()
        val questionJudge = JsonUtil.fromJson(QuestionJudge::class.java, subject.contentJson)
        val answer = JsonUtil.fromJson(Answer::class.java, subject.answerJson)
        // Each call replaces the earlier listeners, so they always check against this question's
        // parsed answer.
        binding.ivChoseRight.setOnClickListener { checkAnswer("1", answer, subject) }
        binding.ivChoseWrong.setOnClickListener { checkAnswer("0", answer, subject) }
        binding.tvAnswerTitle.text = questionJudge.prompt
        binding.ivChoseQuestion.loadImage(questionJudge.pictureUrl)
        // Any other type leaves the image view as it was.
        when (subject.questionType) {
            2 -> {
                binding.ivChoseQuestion.visibility = View.GONE
            }

            4 -> {
                binding.ivChoseQuestion.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Example: the user taps wrong, so attemptCount becomes 2, then taps right. The result is
     * showAnswerResult(1), score 10, and Next calls recordAnswer(question, 2).
     */
    fun checkAnswer(choice: String, answer: Answer, question: QuestionBean) {
        if (choice == answer.answer) {
            if (attemptCount == 1) {
                showAnswerResult(3)
                binding.bottomScoreView.setScore(100)
            } else {
                showAnswerResult(1)
                binding.bottomScoreView.setScore(10)
            }
            binding.ivNext.visibility = View.VISIBLE
            binding.ivNext.setOnClickListener { recordAnswer(question, attemptCount) }
        } else {
            attemptCount = 2
            showWrongAnswer()
        }
    }
}
