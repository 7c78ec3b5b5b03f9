/*
 * Holds one lesson's id, title, status code with its description, and start date as mutable
 * properties.
 */
package com.gartetec.goat.features.model

/**
 * 课次
 */
class KetLesson2(
    var id: Int, lessonTitle: String,
    lessonStatusDesc: String, lessonStatus: Int, startDate: String
) {
    var lessonTitle = lessonTitle
    var lessonStatusDesc = lessonStatusDesc
    var lessonStatus = lessonStatus
    var startDate = startDate
}
