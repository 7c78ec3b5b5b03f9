/*
 * Pairs a bitmap with its extras map as a value object whose equality, hash and text form all
 * depend on both fields.
 */
package memory

import android.graphics.Bitmap

class CacheValue(val bitmap: Bitmap, val extras: Map<*, *>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheValue &&
            bitmap == other.bitmap &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        // Multiplying by 31 combines the two hashes, so values that are equal give equal hashes.
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
