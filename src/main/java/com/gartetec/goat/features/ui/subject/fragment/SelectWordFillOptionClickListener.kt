package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.model.Question
import com.gartetec.goat.features.ui.subject.adapter.SelectFillBlankAdapter
import listener.OnItemClickListener
import kotlin.jvm.internal.Ref
import util.FragmentUtils

class SelectWordFillOptionClickListener (
    private val data2: ArrayList<Question>,
    private val answer: Ref.ObjectRef<Question?>,
    private val index: Ref.IntRef,
    private val data: List<Question>,
    private val fragment: SelectWordFillBlankFragment,
    private val adapterAnswer: SelectFillBlankAdapter,
    private val adapterQuestion: SelectFillBlankAdapter
) : OnItemClickListener {

    /**
     * answer holds the word expected next and index is its position in data. A matched word is
     * removed from data2 so it cannot be picked again.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val question = data2[position]
        if (question.name == answer.element!!.name) {
            data2.remove(question)
            answer.element!!.select = true

            // Moves on to the next word in data, or finishes once the last one is matched.
            if (index.element < data.size - 1) {
                answer.element = data[++index.element]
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
