/*
 * Passes id to GoatApiClient.api.getPartV2 and returns its BaseModel of Part without changes.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.Part

/**
 * 获取课程内容v2
 */
suspend fun getPartV2Block(id:Int):BaseModel<Part> {
    return GoatApiClient.api.getPartV2(id)
}
