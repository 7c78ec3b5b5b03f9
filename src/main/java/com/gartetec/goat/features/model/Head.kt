/*
 * Holds one entry of the index head list: a resource link and type, a jump URL and course id, plus
 * audit fields.
 */
package com.gartetec.goat.features.model

data class Head(
    val createBy: String,
    val createTime: String,
    val id: Int,
    val jumperUrl: String,
    val remark: Any,
    val resourceLink: String,
    val resourceType: Int,
    val updateBy: String,
    val updateTime: String,
    val jumperCourseId :Int
)
