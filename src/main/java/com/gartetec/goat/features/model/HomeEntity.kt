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
) {
    /**
     * A section header (HomeFragment): sectionTitle is its title.
     */
    constructor(type: Int, sectionTitle: String) : this(title = sectionTitle, type = type)
}
