/*
 * Holds one course record; numeric codes such as buyStatus, buyType, courseType, serviceTag and
 * status each sit beside a matching Desc string for display.
 */
package com.gartetec.goat.features.model

/**
 * As a data class, equals, hashCode and copy cover all twenty-five fields, timestamps included,
 * which are kept as strings.
 */
data class MyCourse(
    val buyStatus: Int,
    val buyStatusDesc: String,
    val buyType: Int,
    val buyTypeDesc: String,
    val courseName: String,
    val coursePicture: String,
    val courseType: Int,
    val courseTypeDesc: String,
    val createBy: String,
    val createTime: String,
    val description: String,
    val detailPicture: String,
    val id: Int,
    val lessonNum: Int,
    val price: Float,
    val remark: String,
    val sellingPoint: String,
    val serviceTag: String,
    val serviceTagDesc: String,
    val sort: Int,
    val status: Int,
    val statusDesc: String,
    val unitNum: Int,
    val updateBy: String,
    val updateTime: String
)
