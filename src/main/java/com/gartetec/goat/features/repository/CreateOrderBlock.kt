/*
 * Suspends while GoatApiClient.api.createOrder handles the request, returning its BaseModel of
 * PayOrder as is; nothing here catches failures.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.CreateOrderRequest
import com.gartetec.goat.features.model.PayOrder

/**
 * 创建订单
 */
suspend fun createOrderBlock(createOrderRequest: CreateOrderRequest): BaseModel<PayOrder> {
    return GoatApiClient.api.createOrder(createOrderRequest)
}
