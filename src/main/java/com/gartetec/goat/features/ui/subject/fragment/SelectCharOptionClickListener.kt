/*
 * Handles taps on letter options in a spelling fill-in question, where answer lists the expected
 * letters in order and the shared answerIndex points at the current blank. A correct tap marks the
 * option, stores the letter in selectAnswer, and redraws answerDes with the filled letters in the
 * primary color. A wrong tap sets firstRightAnswer to 2 and calls onWrongAnswer. After the last
 * blank is filled, the score is set from firstRightAnswer and the next button is shown.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.R
import com.google.android.material.color.MaterialColors
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.SelectCharOption
import com.gartetec.goat.features.ui.subject.adapter.CharChoiceAdapter
import listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class SelectCharOptionClickListener (
    private val data: List<Any?>,
    private val answer: List<String?>,
    private val answerIndex: Ref.IntRef,
    private val adapter: CharChoiceAdapter,
    private val selectAnswer: Array<String?>,
    private val fragment: SelectCharFillBlankFragment,
    private val answerDes: String,
    private val firstRightAnswer: Ref.IntRef,
    private val subject: QuestionBean
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val option = data[position] as SelectCharOption
        // A tap counts only when it matches the letter expected at the current blank, so letters
        // must be picked in order.
        if (answerIndex.element < answer.size && option.value == answer[answerIndex.element]) {
            if (answerIndex.element < answer.size) {
                option.select = true
                this.adapter.notifyDataSetChanged()
                // The letter goes into the slot for this blank; slots after it are still unfilled.
                selectAnswer[answerIndex.element] = answer[answerIndex.element]
                // 定义一个存储下划线(_)位置的List
                val underlineIndices = mutableListOf<Int>()
                answerDes.forEachIndexed { index, charValue -> // 遍历原始字符串
                    if (charValue == '_') { // 如果等于下划线
                        underlineIndices.add(index) // 记录下标
                    }
                }
                // Each underscore becomes %s and is filled from selectAnswer in order; e.g. "c_t"
                // with selectAnswer ["a"] gives "cat", and index 1 then colors the "a"; the
                // positions line up only while each filled value is one character.
                val spellingTemplate = answerDes.replace("_", "%s")
                val spelling = String.format(spellingTemplate, *selectAnswer)
                val contentTextView = fragment.binding.tvAnswerDes
                val spannableString = SpannableString(spelling)
                for (i in underlineIndices.indices) { // 遍历下划线下标数组
                    val start = underlineIndices[i]
                    val end = underlineIndices[i] + 1
                    // Uses the theme's colorPrimary, falling back to background_light when the
                    // attribute is absent.
                    val color = MaterialColors.getColor(fragment.requireContext(), R.attr.colorPrimary, fragment.resources.getColor(android.R.color.background_light))
                    spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                contentTextView.text = spannableString
                // firstRightAnswer still 1 means no wrong tap on this question: 3 stars and score
                // 100; otherwise 1 star and 10.
                if (answerIndex.element == answer.size - 1) {
                    if (firstRightAnswer.element == 1) {
                        fragment.setStars(3)
                        fragment.binding.bottomScoreView.setScore(100L)
                    } else {
                        fragment.setStars(1)
                        fragment.binding.bottomScoreView.setScore(10L)
                    }
                    val choiceResult = fragment.binding.ivNext
                    choiceResult.visibility = View.VISIBLE
                    // Action code 3 is passed through to SubjectActionClickListener along with the
                    // shared firstRightAnswer.
                    val listener = SubjectActionClickListener(
                        fragment,
                        subject, firstRightAnswer,
                        3
                    )
                    choiceResult.setOnClickListener(listener)
                } else {
                    // The index advances only here, so after the last blank it stays at
                    // answer.size - 1.
                    answerIndex.element++
                }
            }
        } else {
            // Once set to 2, the flag is not reset here, so a later correct finish scores only 1
            // star.
            firstRightAnswer.element = 2
            fragment.onWrongAnswer();
        }
    }
}
