/*
 * Bundles the shared firstRightAnswer reference, the line-question fragment and its subject into
 * an OnLineAnswerCallback; the class has no body, so it adds only these three properties.
 */
package com.gartetec.goat.features.ui.subject.fragment

import com.gartetec.goat.features.model.QuestionBean
import com.gartetec.goat.features.widgets.OnLineAnswerCallback
import kotlin.jvm.internal.Ref

class LineQuestionCallback(
    val firstRightAnswer: Ref.IntRef,
    val fragment: LineQuestionsFragment,
    val subject: QuestionBean
) : OnLineAnswerCallback
