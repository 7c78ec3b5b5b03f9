/*
 * Sends the SMSCode body to GoatApiClient.api.sendSmsCode and returns its BaseModel of String as
 * received.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.SMSCode

/**
 * 获取短信验证码
 */
suspend fun smsCodeBlock(smsCode: SMSCode): BaseModel<String> {
    return GoatApiClient.api.sendSmsCode(smsCode)
}
