/*
 * Describes one item by its course, unit, lesson and part ids, with a question list and raw
 * content and answer JSON strings.
 */
package com.gartetec.goat.features.model

data class Subject(
    var type: String? = "",
    var title: String? = "",
    var id: Int = -1,
    var courseId: Int = -1,
    var unitId: Int = -1,
    var lessonId: Int = -1,
    var partId: Int = -1,
    var questionType: Int = -1,
    var questions: List<Question> = listOf(),
    var contentJson: String? = "",
    var answerJson: String? = ""
)
