/*
 * Returns GoatApiClient.api.getIndexInfo's BaseModel of IndexInfo directly; callers must be in a
 * coroutine.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.IndexInfo

/**
 * 首页数据
 */
suspend fun getIndexInfoBlock():BaseModel<IndexInfo> {
    return GoatApiClient.api.getIndexInfo()
}
