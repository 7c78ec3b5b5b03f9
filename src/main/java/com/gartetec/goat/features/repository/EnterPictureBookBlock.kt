/*
 * Same shape as enterCoreWordsBlock but calls GoatApiClient.api.enterPictureBook; both yield a
 * BaseModel of EnterCoreWordsBean.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.EnterCoreWordsBean

/**
 * 通过课程id获取课程内容
 */
suspend fun enterPictureBookBlock(id:Int):BaseModel<EnterCoreWordsBean> {
    return GoatApiClient.api.enterPictureBook(id)
}
