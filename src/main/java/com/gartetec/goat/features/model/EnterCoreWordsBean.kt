package com.gartetec.goat.features.model

/**
 * 练习卡的课程详情封装
 */
data class EnterCoreWordsBean constructor(
    var currentProgress: CurrentProgress,
    var ketCourse: KetCourse,
    var ketUnits: List<KetUnits>
)
