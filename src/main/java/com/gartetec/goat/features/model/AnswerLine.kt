/*
 * Wraps a list of LineAnswer entries that together form one answer.
 */
package com.gartetec.goat.features.model

data class AnswerLine(
    val answer: List<LineAnswer>
)
