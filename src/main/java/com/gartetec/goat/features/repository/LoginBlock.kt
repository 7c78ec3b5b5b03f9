package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.LoginRequest
import com.gartetec.goat.features.model.LoginResponse

/**
 * 登录接口
 */
suspend fun loginBlock(loginRequest: LoginRequest): BaseModel<LoginResponse> = GoatApiClient.api.login(loginRequest)
