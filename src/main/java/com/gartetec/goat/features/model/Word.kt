/*
 * Gson maps the JSON keys en, ch and type onto these renamed properties.
 */
package com.gartetec.goat.features.model

import com.google.gson.annotations.SerializedName

data class Word (
    @SerializedName("en")
    var english: String = "",
    @SerializedName("ch")
    var chinese: String = "",
    @SerializedName("type")
    var wordType:String,
    var img:String)
