/*
 * Pairs a string key with a picture URL, both read-only once built.
 */
package com.gartetec.goat.features.model

data class RightPicture (
    val key: String,
    val pictureUrl: String
)
