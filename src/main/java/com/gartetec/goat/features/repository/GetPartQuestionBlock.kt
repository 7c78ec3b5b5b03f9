/*
 * Like getLessonQuestionBlock, yields a mutable QuestionBean list, but passes id to
 * GoatApiClient.api.getPartQuestion instead.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.QuestionBean

/**
 * 获取课程下的某部分题目
 */
suspend fun getPartQuestionBlock(id:Int):BaseModel<MutableList<QuestionBean>> {
    return GoatApiClient.api.getPartQuestion(id)
}
