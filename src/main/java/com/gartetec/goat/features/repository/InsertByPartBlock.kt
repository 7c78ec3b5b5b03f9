/*
 * Sends an InsertByPartRequest to GoatApiClient.api.insertByPart and returns an untyped BaseModel
 * of Any as received.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.InsertByPartRequest

/**
 * 部分完成得积分接口
 */
suspend fun insertByPartBlock(insertByPartRequest: InsertByPartRequest): BaseModel<Any> {
    return GoatApiClient.api.insertByPart(insertByPartRequest)
}
