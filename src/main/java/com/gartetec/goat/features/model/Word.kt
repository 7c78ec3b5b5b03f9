package com.gartetec.goat.features.model

import json.JsonName

/**
 * Unlike english and chinese, wordType and img need explicit values.
 */
data class Word (
    @JsonName("en")
    var english: String = "",
    @JsonName("ch")
    var chinese: String = "",
    @JsonName("type")
    var wordType:String,
    var img:String)
