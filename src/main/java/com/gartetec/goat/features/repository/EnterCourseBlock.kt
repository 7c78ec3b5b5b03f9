/*
 * Passes id to GoatApiClient.api.enterCourse and returns its Classroom BaseModel unchanged.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.Classroom

/**
 * 通过课程id获取课程内容
 */
suspend fun enterCourseBlock(id:Int):BaseModel<Classroom> {
    return GoatApiClient.api.enterCourse(id)
}
