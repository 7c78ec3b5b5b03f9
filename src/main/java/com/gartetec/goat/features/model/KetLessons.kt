/*
 * Mutable lesson record with id, status, title and media links; video and picture are empty
 * strings when not given.
 */
package com.gartetec.goat.features.model

/**
 * Ket 课次
 */
class KetLessons(
    var id: Int, lessonStatus: Int, lessonStatusDesc: String,
    lessonTitle: String, lessonVideo: String = "", lessonPicture: String = ""
) {
    var lessonStatus = lessonStatus
    var lessonStatusDesc = lessonStatusDesc
    var lessonTitle = lessonTitle
    var lessonVideo = lessonVideo
    var lessonPicture = lessonPicture
}
