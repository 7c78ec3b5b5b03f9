package com.gartetec.goat.basic.network

import androidx.media3.exoplayer.i
import okhttp3.logging.HttpLoggingInterceptor

internal object LogInterceptorInitializer : () -> HttpLoggingInterceptor {

    override operator fun invoke() = HttpLoggingInterceptor(i()).apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

}
