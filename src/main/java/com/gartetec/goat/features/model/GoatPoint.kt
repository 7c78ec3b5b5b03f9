package com.gartetec.goat.features.model

//goat币相关信息
data class GoatPoint(
    val createTime: String,
    val customerId: Int,
    val points: Int,
    val preVersion: Int,
    val updateTime: String,
    val version: Int
)
