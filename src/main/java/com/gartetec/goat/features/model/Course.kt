/*
 * Describes one course by name, description and integer type, defaulting to empty strings and
 * zero.
 */
package com.gartetec.goat.features.model

data class Course constructor(
    val name: String = "",
    val desc: String = "",
    val type: Int = 0
)
