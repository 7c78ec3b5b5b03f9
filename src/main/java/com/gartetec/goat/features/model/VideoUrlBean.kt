/*
 * Parcelable holder for a picture URL and a video URL, written and read back in that order.
 */
package com.gartetec.goat.features.model

import android.os.Parcel
import android.os.Parcelable

class VideoUrlBean(var pictureUrl: String, var videoUrl: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pictureUrl)
        out.writeString(videoUrl)
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<VideoUrlBean> = object : Parcelable.Creator<VideoUrlBean> {

            // Arguments are evaluated left to right, so pictureUrl is read first, matching
            // writeToParcel's order. A null at either slot throws.
            override fun createFromParcel(parcel: Parcel): VideoUrlBean =
                    VideoUrlBean(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<VideoUrlBean?> = arrayOfNulls(size)
        }
    }
}
