/*
 * get casts MmkvHolder's result to Int, so reading a key stored with another type throws
 * ClassCastException.
 */
package cache

import storage.MmkvHolder

/**
 * Int values in MMKV; see MmkvHolder.
 */
object MmkvUtils {
    fun get(default: Int, key: String): Int = MmkvHolder.getValue(default, key) as Int

    fun put(key: String, value: Int) = MmkvHolder.put(key, value)
}
