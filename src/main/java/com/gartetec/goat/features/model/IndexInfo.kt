/*
 * Groups the index payload: head, kingKong and teacher lists and a course framework, with optional
 * recommendations and learn record.
 */
package com.gartetec.goat.features.model

data class IndexInfo(
    val recommendCourseList: List<RecommendCourse>?=null,
    val headList: List<Head>,
    val kingKongList: List<KingKong>,
    val learnRecord: LearnRecord? = null,
    val teachers: List<Teacher>,
    val courseFramework: CourseFramework
)
