/*
 * level copies AppLog.logLevel once at load; later changes are not followed.
 */
package e1

import log.AppLog

/**
 * Log helper used from Java; forwards to AppLog.
 */
object LogUtil {
    @JvmField
    var level: Int = AppLog.logLevel

    @JvmStatic
    fun log(msg: String) = AppLog.log(msg)
}
