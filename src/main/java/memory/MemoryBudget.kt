package memory

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat

/** Calculates how much memory to allocate for the memory cache. */
class MemoryBudget(context: Context) {

    /** The fraction of the memory to allocate to the cache. */
    val cacheFraction = try {
        // If the service lookup returns null, !! throws and the catch falls back to 20%.
        when (ContextCompat.getSystemService(context, ActivityManager::class.java)!!.isLowRamDevice) {
            true -> 0.15 // Use 15% of the memory for the cache.
            else -> 0.20 // Use 20% of the memory for the cache.
        }
    } catch (e: Exception) {
        // Used whenever the low-RAM check throws.
        0.20
    }

    /** Use strong references. */
    val strongReferences = true

    /** Use weak references. */
    val weakReferences = true
}
