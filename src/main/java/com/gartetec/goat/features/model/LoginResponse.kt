/*
 * Holds a token and username, both mutable and defaulting empty.
 */
package com.gartetec.goat.features.model

data class LoginResponse(
    var token: String = "",
    var username: String = ""
)
