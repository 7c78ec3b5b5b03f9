/*
 * Pairs a list of left-side texts with a list of right-side pictures; both lists stay mutable
 * after construction.
 */
package com.gartetec.goat.features.model

data class QuestionLine(
        val leftText: MutableList<String>,
        val rightPicture: MutableList<RightPicture>
)//连线题
