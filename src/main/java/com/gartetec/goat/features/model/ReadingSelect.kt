/*
 * Holds one question's prompt, question text and a mutable list of answer options.
 */
package com.gartetec.goat.features.model

data class ReadingSelect(
    val option: MutableList<Option2>,
    val prompt: String,
    val question: String
)//选择短文
