package com.gartetec.goat.features.model

/**
 * Every field has a default, so HomeEntity() builds an empty item.
 */
data class HomeEntity(
    var title: String = "",
    var desc: String = "",
    var url: String = "",
    var type: Int = 0,
    var indexInfo: IndexInfo? = null
)
