/*
 * Describes one payment channel option; selected is its only var field and starts false.
 */
package com.gartetec.goat.features.model

data class PayConfig(
    val createTime: String,
    val description: String,
    val id: Int,
    val payChannel: Int,
    val payChannelDesc: String,
    val payPicture: String,
    val status: Int,
    var selected: Boolean = false
)
