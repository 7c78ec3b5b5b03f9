/*
 * Pairs one string key with one string value, both fixed once built.
 */
package com.gartetec.goat.features.model

data class ReportInfo (
    val key: String,
    val value: String
)
