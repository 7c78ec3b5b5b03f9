package com.gartetec.goat.basic.model

import com.google.gson.annotations.SerializedName

/**
 * BaseModel是一个泛型类，用于定义所有模型类的基本结构
 * 它包含了模型的基本信息，如数据、状态码和消息
 *
 * @param T 泛型参数，表示数据对象的类型
 */
class BaseModel<T> {
    // 数据对象，包含模型的实际数据
    var data: T? = null

    // JSON属性名为"msg"，表示模型的消息内容
    @SerializedName("msg")
    var msg: String? = null

    // JSON属性名为"code"，表示模型的状态码，默认值为-1
    @SerializedName("code")
    var code = -1

    // 模型的请求状态，默认为Error
    var state: ReqState = ReqState.Error
}
