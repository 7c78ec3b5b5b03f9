/*
 * Pairs two lists of MyCourse entries, the hot courses and the user's own, in one value.
 */
package com.gartetec.goat.features.model

data class CourseEnter(val hotCourse: List<MyCourse>, val myCourse: List<MyCourse>)
