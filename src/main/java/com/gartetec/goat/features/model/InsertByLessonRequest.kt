/*
 * Carries lesson, course and unit ids plus a video link as a Parcelable, so a request can be
 * written to and rebuilt from a Parcel.
 */
package com.gartetec.goat.features.model

import android.os.Parcel
import android.os.Parcelable

class InsertByLessonRequest(
    /**
     * 课次ID
     */
    var lessonId: Int,
    /**
     * 课程ID
     */
    var courseId: Int,
    /**
     * 单元ID
     */
    var unitId: Int,
    /**
     * 视频链接
     */
    var videoUrl: String = ""
) : Parcelable {

    /**
     * Writes the three ids and then the link; createFromParcel reads back in this same order, so
     * reordering either side swaps fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(lessonId)
            writeInt(courseId)
            writeInt(unitId)
            writeString(videoUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InsertByLessonRequest> {
        /**
         * Reads ints by position into lessonId, courseId, unitId; if the string read returns null,
         * the !! throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): InsertByLessonRequest {
            return InsertByLessonRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InsertByLessonRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsertByLessonRequest> = Creator()
    }

}
