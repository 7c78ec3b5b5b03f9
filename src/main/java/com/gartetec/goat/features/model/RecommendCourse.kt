/*
 * Carries a resource link, a mutable jump URL and a target course id.
 */
package com.gartetec.goat.features.model

data class RecommendCourse(
    val resourceLink: String = "",
    var jumperUrl: String = "",
    val jumperCourseId: Int = 0,
)
