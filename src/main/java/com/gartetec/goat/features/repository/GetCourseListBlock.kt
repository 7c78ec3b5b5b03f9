/*
 * Takes no arguments; returns GoatApiClient.api.getCourseList's BaseModel of CourseEnter
 * unchanged, without catching errors.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.CourseEnter

/**
 * 课程列表
 */
suspend fun getCourseListBlock():BaseModel<CourseEnter> {
    return GoatApiClient.api.getCourseList()
}
