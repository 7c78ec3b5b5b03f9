/*
 * Passes id to GoatApiClient.api.getCourseDetail and returns its KetCourse BaseModel as received.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.KetCourse

/**
 * 课程信息
 */
suspend fun getCourseDetailBlock(id:Int):BaseModel<KetCourse> {
    return GoatApiClient.api.getCourseDetail(id)
}
