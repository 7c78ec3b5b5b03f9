/*
 * Wraps GoatApiClient.api.enterCoreWords as a suspend call returning a BaseModel of
 * EnterCoreWordsBean.
 */
package com.gartetec.goat.features.repository

import com.gartetec.goat.basic.model.BaseModel
import com.gartetec.goat.features.model.EnterCoreWordsBean

/**
 * 通过课程id获取课程内容
 */
suspend fun enterCoreWordsBlock(id:Int):BaseModel<EnterCoreWordsBean> {
    // The id is passed through unchecked.
    return GoatApiClient.api.enterCoreWords(id)
}
