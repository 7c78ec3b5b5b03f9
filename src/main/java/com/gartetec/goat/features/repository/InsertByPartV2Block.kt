/*
 * Takes the same InsertByPartRequest as insertByPartBlock but calls
 * GoatApiClient.api.insertByPartV2, getting a BaseModel of PartResult instead of Any.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.InsertByPartRequest
import com.gartetec.goat.features.model.PartResult

/**
 * 部分完成接口v2接口
 */
suspend fun insertByPartV2Block(insertByPartRequest: InsertByPartRequest): BaseModel<PartResult> {
    return GoatApiClient.api.insertByPartV2(insertByPartRequest)
}
