/*
 * Loads one order's details through the repository and exposes them as read-only LiveData for
 * OrderDetailsActivity to bind.
 */
package com.gartetec.goat.features.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.OrderDetails
import com.gartetec.goat.features.repository.GoatRepository

class OrderDetailsViewModel : BaseViewModel() {

    val orderDetailsData = MutableLiveData<OrderDetails>()
    val orderDetails: LiveData<OrderDetails> = orderDetailsData

    fun getOrderDetails(order: String) {
        requestNet({
            GoatRepository.getOrderDetails(order)
        }, {
            // postValue may be called from any thread; if several values arrive before the main
            // thread runs, observers see only the last one.
            orderDetailsData.postValue(it)
        })
    }
}
