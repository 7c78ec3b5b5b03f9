/*
 * Groups eight optional string properties describing one word into a single parcelable value.
 */
package com.gartetec.goat.features.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; each property defaults to an empty string but also
 * accepts null.
 */
@Parcelize
data class CoreWordDetails constructor(
    var type: String? = "",
    var title: String? = "",
    var desc: String? = "",
    var image: String? = "",
    var audio: String? = "",
    var english: String? = "",
    var chinese: String? = "",
    var wordType: String? = ""
) : Parcelable
