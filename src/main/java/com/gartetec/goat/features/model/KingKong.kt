/*
 * Immutable record of one entry: link, tag, type codes with descriptions, jump targets and audit
 * strings; only jumperUrl may be null.
 */
package com.gartetec.goat.features.model

data class KingKong (
    val  createBy:String,
    val  createTime:String,
    val  id:Int,
    val  jumperParam:String,
    val  jumperType:Int,
    val  jumperUrl:String?  = null,
    val  kingkongLink:String,
    val  kingkongTag:String,
    val  kingkongType:Int,
    val  kingkongTypeDesc:String,
    val  remark:Any,
    val  updateBy:String,
    val  updateTime:String,
    val  jumperCourseId:Int
)
