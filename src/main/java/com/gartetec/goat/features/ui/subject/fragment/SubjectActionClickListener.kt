/*
 * Records a question's answer when its next control is tapped. The mode decides which fragment
 * class the fragment is cast to, and recordAnswer receives the subject and the current value of
 * firstRightAnswer. Because that value is read at tap time, a wrong pick made before the tap is
 * included. Mode 0 is ChoiceQuestionsFragment, 1 LineQuestionsFragment, 2 ListenQuestionsFragment
 * and 3 SelectCharFillBlankFragment; any other value means SelectQuestionByContentFragment. A
 * fragment that does not match its mode throws ClassCastException.
 */
package com.gartetec.goat.features.ui.subject.fragment

import android.view.View
import com.gartetec.goat.features.ext.recordAnswer
import com.gartetec.goat.features.model.QuestionBean
import kotlin.jvm.internal.Ref

//点击状态的题目就记录答案
class SubjectActionClickListener(private val fragment : BaseSubjectFragment<*>,private val
subject: QuestionBean,private val firstRightAnswer : Ref.IntRef,val mode: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){

            0->{
                (fragment as ChoiceQuestionsFragment).apply {
                    fragment.recordAnswer(subject,firstRightAnswer.element)
                }
            }
            1 ->{
                (fragment as LineQuestionsFragment).apply {
                    recordAnswer(subject,firstRightAnswer.element)
                }
            }
            2->{
                (fragment as ListenQuestionsFragment).apply {
                    recordAnswer(subject,firstRightAnswer.element)
                }

            }
            3->{
                (fragment as SelectCharFillBlankFragment).apply {
                    recordAnswer(subject,firstRightAnswer.element)
                }
            }
            else->{
                (fragment as SelectQuestionByContentFragment).apply {
                    recordAnswer(subject,firstRightAnswer.element)
                }
            }


        }
    }

}
