/*
 * Ranking display row whose fields all have defaults, so RankingInfo() builds a blank row.
 */
package com.gartetec.goat.features.model

data class RankingInfo(
    val ranking: Int = 0,
    val name: String ="",
    val image: String ="",
    val sore: Int =0
)
