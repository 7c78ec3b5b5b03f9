/*
 * Mutable ranking entry; every field has to be passed in, since none has a default.
 */
package com.gartetec.goat.features.model

data class Rank(
    var id:Int,
    var createTime:String,
    var rankDay:String,
    var avatar:String,
    var nickName:String,
    var customerId:Long,
    var rankNumber:Int
)
