/*
 * Mutable record of one answered question; every field has a default, so an empty instance can be
 * built first and its fields set later.
 */
package com.gartetec.goat.features.model

data class QuestionRecord(
    var firstRightAnswer: Int = 2,
    var lessonId: Int = -1,
    var partId: Int = -1,
    var questionId: Int = -1,
    var questionType: Int = -1,
    var accuracyRate: Long = 0,
    var starsNumber: Int = 0
)
