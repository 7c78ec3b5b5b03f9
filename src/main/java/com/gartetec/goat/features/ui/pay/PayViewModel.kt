/*
 * Loads course details and creates and pays for orders through GoatRepository via requestNet.
 * Course details go to LiveData, while order results are emitted on shared flows from a coroutine.
 */
package com.gartetec.goat.features.ui.pay

import androidx.lifecycle.MutableLiveData
import com.brabenix.basic.viewmodel.BaseViewModel
import com.gartetec.goat.features.model.CreateOrderRequest
import com.gartetec.goat.features.model.KetCourse
import com.gartetec.goat.features.model.PayOrder
import com.gartetec.goat.features.model.WXOrder
import com.gartetec.goat.features.repository.GoatRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import log.AppLog

class PayViewModel : BaseViewModel() {
    val courseDetailLiveData = MutableLiveData<KetCourse?>()

    /**
     * With replay 0, an order emitted while nothing is collecting is lost and is not delivered
     * later.
     */
    val payOrderFlow = MutableSharedFlow<PayOrder>(replay = 0)

    val wxOrderFlow = MutableSharedFlow<WXOrder>()

    // 与 wxOrderFlow 为同一实例
    val wxOrder = wxOrderFlow

    fun getCourseDetail(id: Int) {
        requestNet({ GoatRepository.getCourseDetail(id) }, { data ->
            AppLog.logDebug("后端返回的数据 $data")
            AppLog.logDebug("后端返回的数据是否为空 ${data == null}")
            courseDetailLiveData.value = data
        }, {

        })
    }

    fun createOrder(id: Int) {
        requestNet({ GoatRepository.createOrder(CreateOrderRequest(id)) }, {
            launch {
                // The !! throws if the success callback receives null.
                payOrderFlow.emit(it!!)
            }
        }, {

        })
    }

    fun weixinPay(order: String) {
        requestNet({
            GoatRepository.weixinPay(
                hashMapOf("orderNo" to order)
            )
        }, {
            launch {
                // Collectors of wxOrder receive this as well, since it is the same flow.
                wxOrderFlow.emit(it!!)
            }
        }, {

        })
    }

}
