/*
 * Passes id to GoatApiClient.api.getLessonQuestion and returns the BaseModel of a mutable
 * QuestionBean list unchanged.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.QuestionBean

/**
 * 获取课程所有题目
 */
suspend fun getLessonQuestionBlock(id:Int):BaseModel<MutableList<QuestionBean>> {
    return GoatApiClient.api.getLessonQuestion(id)
}
