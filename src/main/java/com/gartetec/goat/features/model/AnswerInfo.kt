/*
 * Carries a title, a description, a video URL and an integer type, and can be passed through a
 * Parcel. Every field defaults to an empty string or zero.
 */
package com.gartetec.goat.features.model

import android.os.Parcel
import android.os.Parcelable

data class AnswerInfo(
    val title: String = "",
    val desc: String = "",
    val videoUrl: String = "",
    val type: Int = 0,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a null string in the parcel
     * makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,// title
        parcel.readString()!!, // desc
        parcel.readString()!!, // videoUrl
        parcel.readInt(), // type
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(videoUrl)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the class's creator field.
     */
    companion object CREATOR : Parcelable.Creator<AnswerInfo> {
        override fun createFromParcel(parcel: Parcel): AnswerInfo {
            return AnswerInfo(parcel)
        }

        override fun newArray(size: Int): Array<AnswerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
