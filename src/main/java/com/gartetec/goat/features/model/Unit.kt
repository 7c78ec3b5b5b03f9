/*
 * Flattens a unit and its lessons into an Android Parcel and rebuilds it. writeToParcel and
 * CREATOR must handle the fields in the same order. Each lesson is written and read through
 * Lesson's own parcel methods.
 */
package com.gartetec.goat.features.model

import android.os.Parcel
import android.os.Parcelable

data class Unit (
        var index: Int = 0,
        var title: String = "",
        var desc: String = "",
        var lessons: List<Lesson> = listOf()) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(title)
        dest.writeString(desc)
        // Lessons are written as a count followed by each lesson
        dest.writeInt(lessons.size)
        for (lesson in lessons) {
            lesson.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @field:JvmField
        val CREATOR: Parcelable.Creator<Unit> = object : Parcelable.Creator<Unit> {
            override fun createFromParcel(source: Parcel): Unit {
                val index = source.readInt()
                // The non-null assertion throws if a null string sits at this position, so the
                // parcel must come from writeToParcel.
                val title = source.readString()!!
                val desc = source.readString()!!
                val size = source.readInt()
                val lessons = ArrayList<Lesson>(size)
                var i = 0
                // Reads as many lessons as the count written earlier; for example, a count of 3
                // reads three lessons.
                while (i != size) {
                    lessons.add(Lesson.CREATOR.createFromParcel(source))
                    i++
                }
                return Unit(index, title, desc, lessons)
            }

            override fun newArray(size: Int): kotlin.Array<Unit?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
