/*
 * Bundles an audio URL, a picture URL and prompt text for one follow-reading item, all read-only.
 */
package com.gartetec.goat.features.model

class FollowReading constructor(
    /**
     * 音件地址
     */
    val playUrl: String,
    /**
     * 图片
     */
    val pictureUrl: String,
    /**
     * 题干
     */
    val prompt: String
)
