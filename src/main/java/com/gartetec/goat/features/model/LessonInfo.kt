/*
 * Holds five lesson text fields, each defaulting to an empty string.
 */
package com.gartetec.goat.features.model

data class LessonInfo(
    val title: String = "",
    val subTitle: String = "",
    val desc: String = "",
    val price: String = "",
    val image: String = ""
)
