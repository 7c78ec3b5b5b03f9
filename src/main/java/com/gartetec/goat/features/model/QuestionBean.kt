/*
 * One question tied to course, unit, lesson and part ids, with its content and answer kept as JSON
 * strings.
 */
package com.gartetec.goat.features.model

data class QuestionBean(
    var id: Int,
    var courseId: Int,
    var unitId: Int,
    var lessonId: Int,
    var questionType: Int,
    var partId: Int,
    var contentJson: String,
    var answerJson: String,
    var questions: List<Question> = emptyList()
)
