package com.gartetec.goat.features.lesson.adapter

import com.gartetec.goat.features.model.MyCourse

/**
 * itemType picks the row view. title and courseList default to empty.
 */
data class LessonEntity(
    val title: String = "",
    val courseList: List<MyCourse> = emptyList(),
    val itemType: Int
)
