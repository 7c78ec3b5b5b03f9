/*
 * Delegates to GoatApiClient.api.getLessonReport with id and hands back its StudyReport BaseModel
 * unchanged.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.StudyReport

/**
 * 获取课程报告
 */
suspend fun getLessonReportBlock(id:Int):BaseModel<StudyReport> {
    return GoatApiClient.api.getLessonReport(id)
}
