/*
 * One answer option, shown as a picture plus a word.
 */
package com.gartetec.goat.features.model

/**
 * right starts false and is mutable, and it counts in equals and hashCode.
 */
data class Option(
    val key: String,
    val pictureUrl: String,
    val word: String,
    var right: Boolean = false
)
