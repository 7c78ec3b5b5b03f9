/*
 * Takes no arguments and returns GoatApiClient.api.queryPoints' BaseModel of GoatPoint unchanged.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.GoatPoint

/**
 * 查询积分
 */
suspend fun queryPointsBlock(): BaseModel<GoatPoint> {
    return GoatApiClient.api.queryPoints()
}
