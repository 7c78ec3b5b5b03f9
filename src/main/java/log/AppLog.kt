/*
 * Every logging entry point ends in log(tag, msg) or logInfo, and neither of them writes anything,
 * so a call costs only the building of its arguments.
 */
package log

object AppLog {
    const val logLevel = 0

    @JvmStatic
    fun logDebug(msg: String) {
        log("", msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        // No output.
    }

    @JvmStatic
    fun logInfo(msg: String) {
        // No output.
    }

    @JvmStatic
    fun log(msg: String) = log("", msg)

    @JvmStatic
    fun logE(tag: String, msg: String) = log(tag, msg)

    @JvmStatic
    fun logD(tag: String, msg: String) = log(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = log(tag, msg)

    /**
     * The template turns a null message into the text "null".
     */
    @JvmStatic
    fun error(msg: String?) = log("", "$msg")

    @JvmStatic
    fun logError(msg: String?) = log("", "$msg")
}
