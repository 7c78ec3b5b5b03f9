/*
 * Immutable unit record holding its lessons as KetLesson2 objects. As a data class it gets value
 * equality and copy; lessonNum is kept as a String.
 */
package com.gartetec.goat.features.model

data class KetUnit(
    val description: String,
    val id: Int,
    val ketLessons: List<KetLesson2>,
    val path: String,
    val sort: Int,
    val unitName: String,
    val unitStatus: Int,
    val unitStatusDesc: String,
    val unitTitle: String,
    val lessonNum: String
)
