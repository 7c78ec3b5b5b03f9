/*
 * Holds a single answer text, which defaults to an empty string.
 */
package com.gartetec.goat.features.model

data class Answer(
    val answer: String = ""
)
