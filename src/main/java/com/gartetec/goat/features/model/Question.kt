/*
 * One answer option with a name and a selection flag that starts false.
 */
package com.gartetec.goat.features.model

data class Question(
    var name: String = "", // 选项名称
    var select: Boolean = false // 是否选中
)
