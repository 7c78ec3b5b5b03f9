package com.gartetec.goat.features.lesson.adapter

import com.gartetec.goat.features.model.MyCourse

/**
 * type picks the row view. name and courseList default to empty.
 */
data class LessonEntity(
    val name: String = "",
    val courseList: List<MyCourse> = emptyList(),
    val type: Int
)
