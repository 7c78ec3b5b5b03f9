/*
 * Wraps the default MMKV instance so that reads choose the decode call by the runtime type of the
 * default, and writes choose the encode call by the type of the value. Only String, Boolean and
 * Int go through the generic pair. Long values and nullable strings have their own methods.
 */
package storage

import com.tencent.mmkv.MMKV

/**
 * The app's MMKV access. Reads take (default, key) and return the default's type; writes take
 * (key, value). MMKV is looked up on each use, so this object may be touched before
 * MMKV.initialize.
 */
object MmkvHolder {
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun get(default: Any, key: String): Any? = getValue(default, key)

    /**
     * For example, getValue(0, "k") decodes an Int and returns 0 when the key is absent. A Long
     * default throws here, so longs must go through getLong.
     */
    fun getValue(default: Any, key: String): Any? = when (default) {
        is String -> mmkv.decodeString(key, default)
        is Boolean -> mmkv.decodeBool(key, default)
        is Int -> mmkv.decodeInt(key, default)
        else -> throw IllegalArgumentException("unsupported type ${default.javaClass}")
    }

    fun getLong(default: Long, key: String): Long = mmkv.decodeLong(key, default)

    fun put(key: String, value: Any) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported type ${value.javaClass}")
        }
    }

    fun putString(key: String, value: String?) = mmkv.encode(key, value)

    fun putLong(key: String, value: Long) = mmkv.encode(key, value)
}
