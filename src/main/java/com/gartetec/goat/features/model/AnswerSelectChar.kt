/*
 * Wraps a list of strings that together form one answer.
 */
package com.gartetec.goat.features.model

data class AnswerSelectChar(
    val answer: List<String>
)
