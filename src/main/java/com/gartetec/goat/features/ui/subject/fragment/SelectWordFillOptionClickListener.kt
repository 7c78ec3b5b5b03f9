package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.model.Question
import com.gartetec.goat.features.ui.subject.adapter.SelectFillBlankAdapter
import listener.OnItemClickListener
import kotlin.jvm.internal.Ref
import util.FragmentUtils

class SelectWordFillOptionClickListener (
    private val options: ArrayList<Question>,
    private val answer: Ref.ObjectRef<Question?>,
    private val index: Ref.IntRef,
    private val questions: List<Question>,
    private val fragment: SelectWordFillBlankFragment,
    private val adapterAnswer: SelectFillBlankAdapter,
    private val adapterQuestion: SelectFillBlankAdapter
) : OnItemClickListener {

    /**
     * answer holds the word expected next and index is its position in questions. A matched word
     * is removed from options so it cannot be picked again.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val question = options[position]
        if (question.name == answer.element!!.name) {
            options.remove(question)
            answer.element!!.select = true

            // Moves on to the next word in questions, or finishes once the last one is matched.
            if (index.element < questions.size - 1) {
                answer.element = questions[++index.element]
            } else {
                FragmentUtils.showMessage(fragment, "答题完成")
                fragment.finishSubject()
            }
            adapterAnswer.notifyDataSetChanged()
            adapterQuestion.notifyDataSetChanged()
        } else {
            fragment.onWrongAnswer()
        }
    }
}
