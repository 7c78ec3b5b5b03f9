/*
 * Takes no arguments and returns GoatApiClient.api.getOrderList's BaseModel of a mutable Order
 * list.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.Order

/**
 * 订单列表展示
 */
suspend fun getOrderListBlock(): BaseModel<MutableList<Order>> {
    return GoatApiClient.api.getOrderList()
}
