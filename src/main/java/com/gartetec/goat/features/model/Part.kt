/*
 * Groups one KetLesson with its KetParts and report entries, which default to an empty list.
 */
package com.gartetec.goat.features.model

data class Part(
    var ketLesson: KetLesson,
    var ketParts: List<KetParts>,
    var lessonReportMap:List<ReportInfo> = listOf() // 学习报告
)
