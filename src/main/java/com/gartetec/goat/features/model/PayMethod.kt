/*
 * Pairs a payment method name with a selection flag that starts false.
 */
package com.gartetec.goat.features.model

data class PayMethod(
    var name: String,
    var selected: Boolean = false
)
