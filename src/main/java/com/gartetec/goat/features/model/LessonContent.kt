/*
 * Groups a title and description with the lessons they introduce.
 */
package com.gartetec.goat.features.model

data class LessonContent(
    val title: String = "",      // 默认空串
    val desc: String = "",       // 默认空串
    val lesson: List<Lesson>     // 非空数组
)
