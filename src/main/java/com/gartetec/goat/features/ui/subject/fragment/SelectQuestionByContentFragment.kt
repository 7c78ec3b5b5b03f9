/*
 * Shows a reading-comprehension choice question. The content JSON gives the options, an optional
 * question and a prompt, and the answer JSON gives the right key. The options are listed
 * vertically through a SelectQuestionAdapter. Taps go to a SelectContentOptionClickListener, which
 * receives the same options list, the adapter, an IntRef starting at 1, this fragment and the
 * subject. The score bar is shown before anything is parsed.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentSelectByContentBinding
import com.gartetec.goat.features.model.Answer
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.ReadingSelect
import com.gartetec.goat.features.ui.subject.adapter.SelectQuestionAdapter
import json.JsonUtil
import kotlin.jvm.internal.Ref

//阅读理解选择题
class SelectQuestionByContentFragment : BaseSubjectFragment<FragmentSelectByContentBinding>(
    R.layout.fragment_select_by_content) {
    companion object {
        const val questionType = 8
    }
    override fun acceptsType(type: Int): Boolean {
        return type == 8
    }

    override fun showQuestion(subject: QuestionBean) {

        binding.bottomScoreView.show()
        val readingSelect = JsonUtil.fromJson(ReadingSelect::class.java, subject.contentJson)
        val answer = JsonUtil.fromJson(Answer::class.java, subject.answerJson)
        val options = com.google.gson.internal.AppUtils.mutableCopy(readingSelect.option)

        //答案选择
        val choiceAdapter = SelectQuestionAdapter(options)

        // The listener is attached before the adapter is set on the list, and both refer to the
        // same options list.
        choiceAdapter.setOnItemClickListener(SelectContentOptionClickListener(options, answer,
            choiceAdapter, Ref.IntRef().apply {
                element = 1
            }, this,subject)::onItemClick)

        val rvOptions = binding.rvSelectAnswer
        rvOptions.apply {
            adapter = choiceAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // TextUtils.isEmpty is true for both null and empty text. In either case the title is
        // hidden instead of leaving a blank line; otherwise it is shown with the question.
        if (TextUtils.isEmpty(readingSelect.question)) {
            binding.tvAnswerTitle.visibility = View.GONE
        } else {
            binding.tvAnswerTitle.visibility = View.VISIBLE
            binding.tvAnswerTitle.text = readingSelect.question
        }
        binding.tvQuestionDesc.text = com.google.gson.internal.AppUtils.asText(readingSelect.prompt)



    }
}
