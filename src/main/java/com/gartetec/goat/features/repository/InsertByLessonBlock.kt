/*
 * Sends the request to GoatApiClient.api.insertByLesson; the BaseModel of Any result leaves the
 * payload untyped.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.InsertByLessonRequest

/**
 * 达到对应的积分数接口
 */
suspend fun insertByLessonBlock(insertByLessonRequest: InsertByLessonRequest): BaseModel<Any> {
    return GoatApiClient.api.insertByLesson(insertByLessonRequest)
}
