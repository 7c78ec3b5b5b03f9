/*
 * Pairs an integer payment status with the Order it refers to, both read-only.
 */
package com.gartetec.goat.features.model

data class PayOrder(
    val payStatus: Int,
    val order: Order
)
