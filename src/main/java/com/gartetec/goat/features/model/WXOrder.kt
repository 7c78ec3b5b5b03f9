/*
 * Holds seven immutable string fields, compared by value as a data class.
 */
package com.gartetec.goat.features.model

data class WXOrder(
    val appId: String,
    val nonceStr: String,
    val packageVal: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timestamp: String
)
