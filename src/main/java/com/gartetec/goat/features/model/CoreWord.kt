/*
 * Models an indexed entry with title, type and state strings plus a mutable list of
 * CoreWordDetails, and makes it Parcelable. Writing puts the scalar fields first, then the list
 * size, then each detail in turn, and reading follows that same order.
 */
package com.gartetec.goat.features.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CoreWord(
    var index: Int = 0,
    var title: String = "",
    var type: String = "",
    var state: String = "",
    var words: MutableList<CoreWordDetails> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<CoreWordDetails>().apply {
            // The count written before the items sets how many details are read; a count of 3
            // reads three CoreWordDetails in turn, and 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<CoreWordDetails>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(state)
        parcel.writeInt(words.size)
        // Each detail writes its fields directly into this parcel, so reading calls the creator
        // directly instead of readParcelable.
        words.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoreWord> {
        override fun createFromParcel(parcel: Parcel): CoreWord {
            return CoreWord(parcel)
        }

        override fun newArray(size: Int): Array<CoreWord?> {
            return arrayOfNulls(size)
        }
    }
}
