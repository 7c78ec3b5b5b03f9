/*
 * Links a lesson to its course and unit by id and name; equality is by identity.
 */
package com.gartetec.goat.features.model

class KetLesson(
    var lessonId: Int,
    var lessonTitle: String,
    var courseId: Int,
    var courseName: String,
    var description: String,
    var unitId:Int,
    var unitName:String,
    var unitTitle:String,
)
