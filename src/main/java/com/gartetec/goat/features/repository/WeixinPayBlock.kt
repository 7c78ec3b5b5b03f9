/*
 * Forwards the string map body to GoatApiClient.api.weixinPay unchecked and returns its BaseModel
 * of WXOrder.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.WXOrder

/**
 * 微信支付
 */
suspend fun weixinPayBlock(body: HashMap<String, String>): BaseModel<WXOrder> {
    return GoatApiClient.api.weixinPay(body)
}
