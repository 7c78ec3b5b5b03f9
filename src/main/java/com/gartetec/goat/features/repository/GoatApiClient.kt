/*
 * Each read of api goes through a getter to GoatRepository.api.
 */
package com.gartetec.goat.features.repository

/**
 * The Retrofit api the request blocks (*Block.kt) call: the same instance as GoatRepository.api.
 */
object GoatApiClient {
    val api: GoatApi get() = GoatRepository.api
}
