package log

import com.google.common.reflect.r_2
import com.google.gson.internal.b_2
import logging.LogConfig
import logging.LogFormatter
import logging.LogRegistry

object AppLog {
    const val logLevel = 0
    /**
     * Runs once, on first use of AppLog; reading the const logLevel does not trigger it.
     */
    init {
        LogRegistry.instance.handlers.add(
            r_2(
                LogFormatter(
                    LogConfig().apply {
                        count = 2
                        verbose = true
                        tag = "goat-english"
                    }.apply {
                        // Sets output only when none is configured yet.
                        if (output == null) {
                            output = b_2(10)
                        }
                    }
                )
            )
        )
    }

    @JvmStatic
    fun logDebug(msg: String) {
        // Forwards with an empty tag.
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
}
