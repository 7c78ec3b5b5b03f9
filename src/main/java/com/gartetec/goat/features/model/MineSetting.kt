/*
 * String fields default empty, but imageResId must always be supplied.
 */
package com.gartetec.goat.features.model

data class MineSetting(
    val title: String = "",
    val desc: String = "",
    val settingType: String = "",
    val image: String = "",
    val imageResId: Int
)
