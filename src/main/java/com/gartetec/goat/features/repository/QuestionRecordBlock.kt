/*
 * Sends the QuestionRecord to GoatApiClient.api.questionRecord; the reply is a GoatPoint
 * BaseModel, the same type queryPointsBlock returns.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.GoatPoint
import com.gartetec.goat.features.model.QuestionRecord

/**
 * 学习记录接口
 */
suspend fun questionRecordBlock(body: QuestionRecord): BaseModel<GoatPoint> {
    return GoatApiClient.api.questionRecord(body)
}
