/*
 * Carries one order's course, price, payment outcome and its list of payment configs.
 */
package com.gartetec.goat.features.model

/**
 * A plain class rather than a data class, so two orders are equal only when they are the same
 * instance.
 */
class Order (
    val id: Int,
    val customerId: Int,
    val createTime: String,
    val payTime: String,
    val status: Int,
    val statusDesc: String,
    val orderNo: String,
    val courseId: Int,
    val courseName: String,
    val courseType: Int,
    val coursePicture: String,
    val lessonNum: Int,
    val price: Float,
    val payPrice: Float,
    val paySuccessChannel: String,
    val paySuccessPreorder: String,
    val payConfigList: List<PayConfig>
)
