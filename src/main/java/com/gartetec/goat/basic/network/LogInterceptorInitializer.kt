/*
 * Supplies an OkHttp logging interceptor that writes through AppLogLogger at BASIC level, which
 * logs request and response lines.
 */
package com.gartetec.goat.basic.network

import androidx.media3.exoplayer.AppLogLogger
import okhttp3.logging.HttpLoggingInterceptor

internal object LogInterceptorInitializer : () -> HttpLoggingInterceptor {

    override operator fun invoke() = HttpLoggingInterceptor(AppLogLogger()).apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

}
