/*
 * Holds one question's picture address and prompt text, both fixed after construction.
 */
package com.gartetec.goat.features.model

data class QuestionJudge(
        val pictureUrl: String,
        val prompt: String
)//判断题
