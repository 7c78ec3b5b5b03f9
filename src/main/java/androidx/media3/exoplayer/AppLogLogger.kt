/*
 * Forwards each OkHttp log line to AppLog at info level, unchanged, with one call per line.
 */
package androidx.media3.exoplayer

import log.AppLog
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The app's HttpLoggingInterceptor.Logger (LogInterceptorInitializer): hands each line to AppLog.
 */
class AppLogLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AppLog.logInfo(message)
    }
}
