/*
 * Rebuilds Coil memory cache keys from a Parcel, which holds a key string, then a count, then that
 * many extras as string pairs.
 */
package memory

import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import java.util.LinkedHashMap

class MemoryKeyCreator : Parcelable.Creator<MemoryCache.Key> {
    override fun createFromParcel(parcel: Parcel): MemoryCache.Key {
        val key = parcel.readString()!!
        // The count is read first, then the pairs in order, and LinkedHashMap keeps that order. A
        // count of zero gives empty extras, and a null string throws.
        val extras = (0 until parcel.readInt()).associateTo(
            LinkedHashMap(),
            {
                parcel.readString()!! to parcel.readString()!!
            }
        )
        return MemoryCache.Key(key, extras)
    }

    override fun newArray(size: Int) = arrayOfNulls<MemoryCache.Key?>(size)
}
