/*
 * Returns GoatApiClient.api.dayRank's BaseModel holding a mutable Rank list, passed through
 * unchanged.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.Rank

/**
 * 日榜
 */
suspend fun dayRankBlock(): BaseModel<MutableList<Rank>> {
    return GoatApiClient.api.dayRank()
}
