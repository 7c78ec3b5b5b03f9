// Stand-in for Tencent MMKV (its native library cannot load on the JVM): typed key-value store kept in memory and written through to a file under the root dir that initialize gives.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MMKV private constructor(private val file: File) {
    private val values: HashMap<String, Any> = load()

    @Suppress("UNCHECKED_CAST")
    private fun load(): HashMap<String, Any> =
        if (file.isFile) ObjectInputStream(file.inputStream()).use { it.readObject() as HashMap<String, Any> } else HashMap()

    @Synchronized
    private fun save(key: String, value: Any?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        // Rewrites the whole map with Java serialization on each write, so the file is not in real
        // MMKV's format, and a file written by the real library cannot be read by load.
        ObjectOutputStream(file.outputStream()).use { it.writeObject(values) }
        return true
    }

    fun encode(key: String, value: Boolean): Boolean = save(key, value)
    fun encode(key: String, value: Int): Boolean = save(key, value)
    fun encode(key: String, value: Long): Boolean = save(key, value)
    fun encode(key: String, value: String?): Boolean = save(key, value)

    @Synchronized fun decodeString(key: String, defaultValue: String?): String? = values[key] as? String ?: defaultValue
    @Synchronized fun decodeBool(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
    @Synchronized fun decodeInt(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
    @Synchronized fun decodeLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue

    @Synchronized
    fun clear(): MMKV {
        values.clear()
        file.delete()
        return this
    }

    companion object {
        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            rootDir = dir.absolutePath
            return dir.absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val root = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return synchronized(instances) { instances.getOrPut(root) { MMKV(File(root, "mmkv.default")) } }
        }
    }
}
