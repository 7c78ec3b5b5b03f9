/*
 * Holds one question record: its own id, the course, unit and lesson ids it belongs to, its type,
 * content and answer.
 */
package com.gartetec.goat.features.model

/**
 * contentJson holds a Word object, whereas answerJson stays a plain string; with no defaults, all
 * seven properties must be supplied.
 */
data class CoreWordQuestion constructor(
    /**
     * 题库id
     */
    var id: Int,
    /**
     * 所属课程id
     */
    var  courseId: Int,
    /**
     * 所属主题id
     */
    var  unitId: Int,
    /**
     * 关卡id
     */
    var  lessonId: Int,
    /**
     * 题目类型
     */
    var  questionType: Int,
    /**
     * 题目
     */
    var  contentJson: Word,
    /**
     * 答案
     */
    var  answerJson: String,
)
