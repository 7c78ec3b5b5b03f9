/*
 * Two @JvmStatic guards. isHardware answers false below Android O, where the HARDWARE config does
 * not exist.
 */
package kotlinx.coroutines

import android.graphics.Bitmap
import android.os.Build

/**
 * Checks used by app.drawable.MiscUtils.
 */
object MiscChecks {
    /** Whether the config is Bitmap.Config.HARDWARE. */
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

    /** Throws when value is negative. */
    @JvmStatic
    fun requireNonNegative(name: String, value: Long): Long {
        // Zero passes; -1 named "size" throws IllegalArgumentException with "size (-1) must be >=
        // 0".
        require(value >= 0) { "$name ($value) must be >= 0" }
        return value
    }
}
