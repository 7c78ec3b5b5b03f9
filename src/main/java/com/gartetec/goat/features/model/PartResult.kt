/*
 * Carries only a mutable lesson id, with equality by value from the data class.
 */
package com.gartetec.goat.features.model

data class PartResult(
    var lessonId: Int,
)
