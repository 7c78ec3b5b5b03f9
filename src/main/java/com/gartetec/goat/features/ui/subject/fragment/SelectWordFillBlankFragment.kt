/*
 * Shows a choose-word fill-in question built from subject.questions. A six-column answer grid
 * shows the original Question objects through a SelectFillBlankAdapter built with 1. A five-column
 * option grid shows copies through one built with 0. Taps on the option grid go to a
 * SelectWordFillOptionClickListener. That listener also receives the original list, both adapters
 * and two shared refs: the current blank position and the question at that position.
 */
package com.gartetec.goat.features.ui.subject.fragment

import androidx.recyclerview.widget.RecyclerView
import com.gartetec.goat.features.R
import com.gartetec.goat.features.databinding.FragmentSelectFillBinding
import com.gartetec.goat.features.model.Question
import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.ui.subject.adapter.SelectFillBlankAdapter
import kotlin.jvm.internal.Ref

//选择填空cell
class SelectWordFillBlankFragment : BaseSubjectFragment<FragmentSelectFillBinding>(
    R.layout.fragment_select_fill
) {

    override fun acceptsType(type: Int): Boolean {
        return type == -1
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }


    override fun showQuestion(subject: QuestionBean) {
        val questions = subject.questions

        // The new ArrayList holds the same Question objects as questions, so the answer grid and
        // questions share their elements.
        val select = ArrayList(questions)
        // Starts at 0, so the first blank is index 0.
        val blankPosition = Ref.IntRef()
        // This value is read once here; later changes to blankPosition made by the listener do not
        // reach it.
        var position: Int = blankPosition.element

        val selectFillQuestion = Ref.ObjectRef<Question?>()
        // Throws IndexOutOfBoundsException when questions is empty.
        selectFillQuestion.element = questions[position]
        val fillAdapter = SelectFillBlankAdapter(select, 1)
        binding.rvSelectFillAnswer.adapter = fillAdapter
        binding.rvSelectFillAnswer.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(requireContext(), 6, RecyclerView.VERTICAL, false)


        //初始化问题选择列表
        val optionTags = ArrayList<Question>()
        // Each option is a copy, so the option grid and the answer grid never share an object.
        questions.forEach {
            //复制对象
            optionTags.add(it.copy())
        }
        val optionAdapter = SelectFillBlankAdapter(optionTags, 0)
        binding.rvSelectFillQuestion.adapter = optionAdapter
        binding.rvSelectFillQuestion.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)

        optionAdapter.setOnItemClickListener(
            SelectWordFillOptionClickListener(optionTags,
                selectFillQuestion, blankPosition,
                questions,this@SelectWordFillBlankFragment,
                fillAdapter,
                optionAdapter)::onItemClick)
    }
}
