/*
 * Shows a choose-characters fill-in question. The content JSON gives the options, a prompt and a
 * picture URL, and the answer JSON gives a list of right answers. The options fill a five-column
 * grid. Taps on the grid go to a SelectCharOptionClickListener, which holds the options, the
 * right-answer list, the adapter, a blank array, a running answer index and a marker starting at
 * 1, all for the life of this question.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentSelectCharFillBinding
import com.gartetec.goat.features.ext.loadImage
import com.gartetec.goat.features.model.AnswerSelectChar
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.model.QuestionSelectChar
import com.gartetec.goat.features.ui.subject.adapter.CharChoiceAdapter
import json.JsonUtil
import kotlin.jvm.internal.Ref

class SelectCharFillBlankFragment : BaseSubjectFragment<FragmentSelectCharFillBinding>(
    R.layout.fragment_select_char_fill
) {
    companion object {
        const val questionType = 6
    }

    override fun acceptsType(type: Int): Boolean {
        return type == 6
    }

    override fun showQuestion(subject: QuestionBean) {

        val questionSelectChar = JsonUtil.fromJson(QuestionSelectChar::class.java, subject.contentJson)
        val options = com.google.gson.internal.AppUtils.mutableCopy(questionSelectChar.option)
        val answer = JsonUtil.fromJson(AnswerSelectChar::class.java, subject.answerJson)

        var rightAnswerList = answer.answer

        //显示分数bar
        binding.bottomScoreView.show()

        val optionAdapter = CharChoiceAdapter(options)
        binding.rvSelectFillChar.adapter = optionAdapter
        binding.rvSelectFillChar.layoutManager = GridLayoutManager(requireContext(), 5,
            RecyclerView.VERTICAL,false)
        val prompt = questionSelectChar.prompt
        //展示问题和图片
        binding.ivSelectFill.loadImage( questionSelectChar.pictureUrl)


        binding.tvAnswerDes.text = prompt

        var answerIndex = Ref.IntRef()
        // The array has one slot per right answer, each starting as "_". For example, three right
        // answers give ["_", "_", "_"]. The listener receives this array along with answerIndex,
        // which starts at 0 because a new IntRef holds 0.
        val array = arrayOfNulls<String>(rightAnswerList.size)
        for (i in array.indices) {
            array[i] = "_"
        }


        // The adapter and the options list passed here are the same objects the grid shows.
        optionAdapter.setOnItemClickListener(SelectCharOptionClickListener(options, rightAnswerList,
            answerIndex, optionAdapter, array, this, prompt,Ref.IntRef().apply {
                element = 1
            },subject)::onItemClick)
    }
}
