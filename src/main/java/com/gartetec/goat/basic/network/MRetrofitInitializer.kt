package com.gartetec.goat.basic.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the [Retrofit] instance used for the API calls.
 */
internal object MRetrofitInitializer : () -> Retrofit {

    override operator fun invoke(): Retrofit {

        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
            readTimeout(30L, TimeUnit.SECONDS)
            callTimeout(30L, TimeUnit.SECONDS)
            a(logInterceptor.value)
            a(RequestInterceptor(1))
            a(RequestInterceptor(0))

        }.build()

        return Retrofit.Builder()
            .baseUrl("https://api.vendor.example/ket-api/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(httpClient)
            .build()
    }


}
