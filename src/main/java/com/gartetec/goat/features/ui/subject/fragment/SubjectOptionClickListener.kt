/*
 * Handles option taps for choice and listening questions. The two public constructors fix the mode
 * at 0 for ChoiceQuestionsFragment and 1 for ListenQuestionsFragment. Each tap compares the tapped
 * option's key with answer.answer. A right pick adds score, sets the score bar and shows the next
 * control, wired to a SubjectActionClickListener that shares the same firstRightAnswer ref. A
 * wrong pick sets that ref to 2 and calls onWrongAnswer.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gartetec.goat.features.model.Answer
import com.gartetec.goat.features.model.Option
import com.gartetec.goat.features.model.QuestionBean
import listener.OnItemClickListener
import kotlin.jvm.internal.Ref

/**
 * Being private, this constructor can be reached only through the two below, so the mode is always
 * 0 or 1.
 */
class SubjectOptionClickListener private constructor(private val options: List<Option>,private val answer : Answer
                                 ,private val fragment: BaseSubjectFragment<*>,private val firstRightAnswer : Ref.IntRef,
                                 private val subject: QuestionBean
                                 ,private val mode: Int )
    : OnItemClickListener {

        constructor(options : List<Option>,answer: Answer,fragment: ListenQuestionsFragment,
                    firstRightAnswer : Ref.IntRef,subject: QuestionBean) :
                    this(options,answer,fragment,firstRightAnswer ,
                        subject,1)

        /**
         * Here firstRightAnswer comes before fragment, the reverse of the listening constructor,
         * and the fragment type alone decides the mode.
         */
        constructor(options : List<Option>,answer: Answer,firstRightAnswer : Ref.IntRef,fragment: ChoiceQuestionsFragment,
                    subject: QuestionBean) :
                this(options,answer,fragment,firstRightAnswer
                    ,subject,0)



    override fun onItemClick(adapter : BaseQuickAdapter<*, *>, view : View, position : Int) {
        when (mode) {
            0 -> {
                (fragment as ChoiceQuestionsFragment).apply{
                    //选择题数据
                    if (answer.answer == options[position].key) {
                        // Marks the tapped option as right, then redraws every item.
                        options[position].right = true
                        adapter.notifyDataSetChanged()
                        // Worked case: a right first tap leaves the marker at 1, giving
                        // addScore(3) and a bar of 100. If a wrong tap came first, the marker is
                        // 2, so a later right tap gives addScore(1) and a bar of 10.
                        if (firstRightAnswer.element == 1){
                            addScore(3)
                            binding.bottomScoreView.setScore(100)
                        }else{
                            addScore(1)
                            binding.bottomScoreView.setScore(10)
                        }

                        // The answer is recorded only when ivNext is tapped, not at the moment
                        // of the right pick.
                        binding.ivNext.apply {
                            visibility = View.VISIBLE
                            setOnClickListener(SubjectActionClickListener(fragment,subject,firstRightAnswer,0))
                        }

                    } else {
                        // The same IntRef is later given to the SubjectActionClickListener, so the
                        // answer it records reflects this miss.
                        firstRightAnswer.element =2
                        onWrongAnswer()
                    }

                }
            }
            1->{
                (fragment as ListenQuestionsFragment).apply {
                    if (options[position].key == answer.answer ){
                        //听力题
                        releaseAudio()


                        if (firstRightAnswer.element ==1){
                            addScore(3)
                            binding.bottomScoreView.setScore(100)
                        }else{
                            addScore(1)
                            binding.bottomScoreView.setScore(10)
                        }

                        binding.nextButton.apply {
                            visibility = View.VISIBLE
                            // Mode 2 makes SubjectActionClickListener cast the fragment to
                            // ListenQuestionsFragment when recording.
                            setOnClickListener(SubjectActionClickListener(fragment,subject,firstRightAnswer,2))
                        }


                    }else{
                        firstRightAnswer.element =2
                        onWrongAnswer()
                    }

                }

            }

        }

    }

}
