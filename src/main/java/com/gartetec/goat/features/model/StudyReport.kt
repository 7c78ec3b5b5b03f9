/*
 * Groups a list of report key-value entries with a star count, star picture and points.
 */
package com.gartetec.goat.features.model

data class StudyReport(
    val lessonReportMap: List<ReportInfo>,
    var starsNumber: Int,
    var starsPicture: String = "",
    val points: Int
)
