/*
 * Bundles the current progress, a KetCourse and a list of KetUnit entries.
 */
package com.gartetec.goat.features.model

data class Classroom(
    val currentProgress: CurrentProgress,
    val ketCourse: KetCourse,
    val ketUnits: List<KetUnit>
)
