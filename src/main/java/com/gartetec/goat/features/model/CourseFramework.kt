/*
 * Carries a resource link plus a jump URL and course id; only jumperUrl can be reassigned.
 */
package com.gartetec.goat.features.model

data class CourseFramework constructor(
    val resourceLink: String = "",
    var jumperUrl: String = "",
    val jumperCourseId: Int = 0
)
