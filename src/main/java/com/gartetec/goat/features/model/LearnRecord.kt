/*
 * Immutable record tying one customer to one course, with purchase type, today's lesson text and
 * picture.
 */
package com.gartetec.goat.features.model

data class LearnRecord (
    val buyType:Int,
    val  buyTypeDesc:String,
    val  courseId:Int,
    val  courseName:String,
    val  coursePicture:String,
    val  customerId:Int,
    val  customerName:String,
    val  todayLesson:String,
    val  courseTodayText:String,
    val  courseType:Int
)
