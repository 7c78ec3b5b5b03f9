/*
 * Holds one question's word, its mutable list of options and an address for playback.
 */
package com.gartetec.goat.features.model

data class QuestionListen(
    val word: String,
    val option: MutableList<Option>,
    val playUrl: String

)//汉译英
