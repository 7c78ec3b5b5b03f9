/*
 * Mutable lesson holding four text fields and a list of CoreWord items, made Parcelable so it can
 * cross Android component boundaries. writeToParcel and createFromParcel must keep the same order:
 * four strings, a count, then each CoreWord.
 */
package com.gartetec.goat.features.model

import android.os.Parcel
import android.os.Parcelable

data class Lesson (
    var title: String = "",
    var desc: String= "",
    var state: String= "",
    var type: String= "",
    var subLessons: List<CoreWord> = emptyList()
) : Parcelable {

    class Creator : Parcelable.Creator<Lesson> {
        override fun createFromParcel(parcel: Parcel): Lesson {
            // readString returns a nullable value, but these fields are always written non-null,
            // so the assertion holds for parcels this class wrote.
            val title = parcel.readString()!!
            val desc = parcel.readString()!!
            val state = parcel.readString()!!
            val type = parcel.readString()!!
            // The count tells how many CoreWord records follow in the parcel.
            val size = parcel.readInt()
            val subLessons = ArrayList<CoreWord>(size)
            repeat(size) { subLessons.add(CoreWord.CREATOR.createFromParcel(parcel)) }
            return Lesson(title, desc, state, type, subLessons)
        }
        override fun newArray(size: Int): Array<Lesson?> = arrayOfNulls(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title); out.writeString(desc); out.writeString(state); out.writeString(type)
        // Writing the count first lets the reader know when to stop.
        out.writeInt(subLessons.size)
        subLessons.forEach { it.writeToParcel(out, flags) }
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<Lesson> = Creator() }
}
