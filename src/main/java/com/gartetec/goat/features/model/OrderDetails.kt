/*
 * Holds one course order as read-only values: two prices, payment status and channel, string
 * timestamps and its PayConfig options.
 */
package com.gartetec.goat.features.model

/**
 * A plain class rather than a data class, so two instances with equal fields still compare unequal
 * and have no copy.
 */
class OrderDetails(
    val courseId: Int,
    val courseName: String,
    val coursePicture: String,
    val courseType: Int,
    val createTime: String,
    val customerId: Int,
    val id: Int,
    val ketCourse: Any,
    val lessonNum: Int,
    val orderNo: String,
    val payConfigList: List<PayConfig>,
    val payOrderNo: Any,
    val payPrice: Double,
    val paySuccessChannel: Any,
    val paySuccessChannelOrder: Any,
    val payTime: String,
    val price: Double,
    val selectPreStatus: Any,
    val status: Int,
    val statusDesc: Any,
    val paySuccessChannelDesc: String
)
