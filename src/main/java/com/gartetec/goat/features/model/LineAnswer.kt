/*
 * Pairs a left string with a right string, both required.
 */
package com.gartetec.goat.features.model

data class LineAnswer(
    val left: String,
    val right: String
)
