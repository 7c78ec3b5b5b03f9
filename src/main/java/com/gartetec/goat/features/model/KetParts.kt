/*
 * Describes a part of a lesson that Android can write into a Parcel and rebuild from it.
 * writeToParcel writes the fields in a fixed order, and the nested Creator, exposed as CREATOR,
 * reads them back in that same order. Numbers not given default to -1 and strings to "".
 */
package com.gartetec.goat.features.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Ket部分
 */
class KetParts(
    var id: Int = -1,
    var partStatus: Int = -1,
    var partType: Int = -1,
    var partTitle: String = "",
    var partTypeDesc: String = "",
    var videoUrl: String = "",
    var partPicture: String? = "",
    var openUrl: String? = ""
) : Parcelable {
    /**
     * The order must match createFromParcel: three ints, then five strings. Changing the order or
     * adding a field on only one side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(partStatus)
        out.writeInt(partType)
        out.writeString(partTitle)
        out.writeString(partTypeDesc)
        out.writeString(videoUrl)
        out.writeString(partPicture)
        out.writeString(openUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KetParts> {
        /**
         * A null read for title, type description or video becomes "", since those properties are
         * non-null. partPicture and openUrl keep null.
         */
        override fun createFromParcel(parcel: Parcel): KetParts {
            return KetParts(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KetParts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KetParts> = Creator()
    }

}
