/*
 * Describes a question by a word, a picture URL and its options.
 */
package com.gartetec.goat.features.model

data class ChoiceQuestion(
    val option: List<Option>,
    val pictureUrl: String,
    val word: String
)
