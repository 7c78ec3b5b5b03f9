/*
 * Holds one question's picture address, prompt text and a mutable list of character options to
 * choose from.
 */
package com.gartetec.goat.features.model

data class QuestionSelectChar(
     val option: MutableList<SelectCharOption>,
     val pictureUrl: String,
     val prompt: String

)//看图选择汉字
