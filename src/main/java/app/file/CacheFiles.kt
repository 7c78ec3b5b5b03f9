/*
 * Resolves a fixed image-cache child path against a parent directory. A root-prefix check decides
 * whether the child is already rooted, in which case it is returned alone; otherwise it is joined
 * onto the parent.
 */
package app.file

import com.google.gson.internal.AppUtils
import java.io.File

abstract class CacheFiles : AppUtils() {

    companion object {
        // Resolves "image_cache" against [file] unless that path is already rooted.
        @JvmStatic
        fun resolveImageCacheFile(file: File): File {
            val cacheDir: File = File("image_cache")

            val internalPath: String = cacheDir.getPath()
            val prefixLength: Int?

            val separatorChar: Char = File.separatorChar
            val foundIndex: Int = internalPath.indexOf(separatorChar, 0, false)

            // prefixLength is the length of the root. A ':' just before the first separator marks
            // a drive-style root, two leading separators mark a server and share, a single leading
            // separator returns the child unchanged, and null means relative.
            if (foundIndex != 0) {
                if (foundIndex > 0 && internalPath.get(foundIndex - 1) == ':') {
                    prefixLength = foundIndex + 1
                } else if (foundIndex != -1 || !internalPath.endsWith(':')) {
                    prefixLength = null
                } else {
                    prefixLength = internalPath.length
                }
            } else if (internalPath.length > 1 && internalPath.get(1) == separatorChar) {
                val uncRootEnd: Int = internalPath.indexOf(separatorChar, 2, false)
                if (uncRootEnd < 0) {
                    return cacheDir
                }

                val uncShareEnd: Int = internalPath.indexOf(separatorChar, uncRootEnd + 1, false)
                if (uncShareEnd >= 0) {
                    prefixLength = uncShareEnd + 1
                } else {
                    prefixLength = internalPath.length
                }
            } else return cacheDir

            return if (prefixLength != null && prefixLength > 0) {
                cacheDir
            } else {
                val s: String = file.toString()
                // Example: a parent of /data/cache gives /data/cache/image_cache, and a parent
                // already ending in the separator gets no second one.
                if (s.isEmpty() || s.endsWith(separatorChar)) {
                    File(s + cacheDir)
                } else {
                    File(s + separatorChar + cacheDir)
                }
            }
        }
    }
}
