package com.gartetec.goat.basic.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the [Retrofit] instance used for the API calls. The base URL is the system property
 * `goat.api.base`, by default the server's own.
 */
internal object MRetrofitInitializer : () -> Retrofit {

    override operator fun invoke(): Retrofit {

        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
            readTimeout(30L, TimeUnit.SECONDS)
            callTimeout(30L, TimeUnit.SECONDS)
            addInterceptor(LogInterceptorHolder.logInterceptor.value)
            addInterceptor(RequestInterceptor(1))
            addInterceptor(RequestInterceptor(0))

        }.build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("goat.api.base", "https://api.vendor.example/ket-api/"))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(httpClient)
            .build()
    }


}
