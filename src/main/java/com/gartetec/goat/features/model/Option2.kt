/*
 * Text-only answer option pairing a key with a value.
 */
package com.gartetec.goat.features.model

/**
 * right starts false, can be set later, and affects equality.
 */
data class Option2(
    val key: String,
    val value: String,
    var right: Boolean = false
)
