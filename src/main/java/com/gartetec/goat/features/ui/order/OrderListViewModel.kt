/*
 * Fetches the order list from the repository and publishes it through orderListData, which
 * OrderListActivity observes.
 */
package com.gartetec.goat.features.ui.order

import androidx.lifecycle.MutableLiveData

import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.Order
import com.gartetec.goat.features.repository.GoatRepository

class OrderListViewModel : BaseViewModel() {

    val orderListData = MutableLiveData<List<Order>>()

    fun getOrderList() {
        requestNet({
            GoatRepository.getOrderList()
        }, {
            // Assigning value directly requires the main thread, unlike postValue.
            orderListData.value = it
        }, {
        })
    }

}
