/*
 * Records a titled completion percentage and the lesson and unit ids to jump to.
 */
package com.gartetec.goat.features.model

/**
 * As a plain class, not a data class, its equality is by reference and toString shows no fields.
 */
class CurrentProgress constructor(
    /**
     * 提示标题
     */
    var percentTitle: String,
    /**
     * 完成百分比
     */
    var percent: Int,
    /**
     * 跳转到那个关卡
     */
    var lessonId: Int,
    /**
     * 如果有多个主题，跳转到那个主题
     */
    var unitId: Int
)
