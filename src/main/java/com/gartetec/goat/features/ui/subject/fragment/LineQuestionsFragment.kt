/*
 * Shows a matching question that pairs left-hand texts with right-hand pictures on a LinkLineView.
 * showQuestion parses the content and answer JSON. It turns each text into a type "0" LinkData
 * whose content and qNum are the text, and each picture into a type "1" LinkData whose content is
 * the URL and whose qNum is the picture key. It then clears all of the view's left, right, line
 * and view lists, reopens selection, and hands over both sides shuffled. Results go to a
 * LineQuestionCallback holding an attempt counter, this fragment and the question.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import com.google.gson.JsonSyntaxException
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentLineQuestionBinding
import com.gartetec.goat.features.model.LineAnswer
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.QuestionLine
import json.JsonUtil
import app.link.LinkData
import kotlin.jvm.internal.Ref

class LineQuestionsFragment : BaseSubjectFragment<FragmentLineQuestionBinding>(R.layout.fragment_line_question) {
    companion object {
        fun newInstance() = LineQuestionsFragment()
        const val questionType = 5
    }

    override fun acceptsType(questionType: Int): Boolean {
        return questionType == 5
    }

    override fun showQuestion(subject: QuestionBean) {
        // Hidden until the callback reports a result, so a new question cannot be skipped before
        // it is answered.
        binding.nextButton.visibility = View.GONE
        val questionLine = JsonUtil.fromJson(QuestionLine::class.java, subject.contentJson)
        val lineAnswer = JsonUtil.fromJson(LineAnswer::class.java, subject.answerJson)
        try {
            val leftList = ArrayList<LinkData>()
            val rightList = ArrayList<LinkData>()
            for (text in questionLine.leftText) {
                val leftLinkData = LinkData()
                leftLinkData.content = text
                leftLinkData.type = "0"
                leftLinkData.qNum = text
                leftList.add(leftLinkData)
            }
            for (picture in questionLine.rightPicture) {
                val rightLinkData = LinkData()
                rightLinkData.type = "1"
                rightLinkData.content = picture.pictureUrl
                rightLinkData.qNum = picture.key
                rightList.add(rightLinkData)
            }
            // All of the view's lists are emptied along with its child views, so lines and items
            // from the previous question do not carry over into the new one.
            binding.linkLineView.removeAllViews()
            binding.linkLineView.let {
                it.leftItems.clear()
                it.rightItems.clear()
                it.previousLines.clear()
                it.lines.clear()
                it.leftViews.clear()
                it.rightViews.clear()
                it.invalidate()
                // Reopened so the user can draw lines again, since the view may have closed
                // selection after the last question.
                it.isSelectionOpen = true
            }
            // Each side is shuffled on its own, so on-screen rows do not line up with the content
            // order. qNum still carries the identity used for matching.
            binding.linkLineView.setItems(ArrayList(leftList.shuffled()), ArrayList(rightList.shuffled()))
            // Starts at 1, the first-try value; LinkLineView sets it to 2 after a wrong line.
            binding.linkLineView.setOnChoiceResultListener(LineQuestionCallback(Ref.IntRef().apply { element = 1 }, this, subject))
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates straight to playWrongAnswer; no other state changes here.
     */
    fun resetSelection() = playWrongAnswer()
}
