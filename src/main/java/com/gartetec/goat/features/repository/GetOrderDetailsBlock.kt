/*
 * Passes the orderNo string to GoatApiClient.api.getOrderDetails unchecked and returns its
 * OrderDetails BaseModel.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.OrderDetails

/**
 * 订单详情
 */
suspend fun getOrderDetailsBlock(orderNo: String): BaseModel<OrderDetails> {
    return GoatApiClient.api.getOrderDetails(orderNo)
}
