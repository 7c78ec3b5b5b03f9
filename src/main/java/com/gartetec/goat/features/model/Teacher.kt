/*
 * Holds a teacher's display text fields, each defaulting to an empty string.
 */
package com.gartetec.goat.features.model

data class Teacher(
    val avatar: String = "",
    val qualification: String = "",
    val remark: String = "",
    val specialSkill: String = "",
    val teacherName: String = ""
)
