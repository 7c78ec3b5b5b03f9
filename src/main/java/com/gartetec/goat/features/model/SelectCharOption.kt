/*
 * Pairs a string value with a selection flag that starts false and can be changed later.
 */
package com.gartetec.goat.features.model

data class SelectCharOption(
    val value: String,
    var select: Boolean = false
) {
}
