/*
 * Forwards the string-to-string map body unchanged to GoatApiClient.api.logOff; its keys aren't
 * checked here.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel

/**
 * 注销账号接口
 */
suspend fun logOffBlock(body: HashMap<String,String>): BaseModel<String> {
    return GoatApiClient.api.logOff(body)
}
