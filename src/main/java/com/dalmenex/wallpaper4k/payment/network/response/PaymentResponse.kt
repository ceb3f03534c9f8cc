/*
 * Holds a payment endpoint's reply. The status code and info message are required, while the
 * generic data and the error details default to null when absent; data and errorMessage are also
 * passed to BaseResponse.
 */
package com.dalmenex.wallpaper4k.payment.network.response

import base.BaseResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dalmenex.wallpaper4k.payment.entity.PaymentErrorDetails

@JsonClass(generateAdapter = true)
data class PaymentResponse<out T>(

    /**
     * 接口返回的状态码。
     */
    @Json(name = "status")
    val errorCode: Int,

    /**
     * 请求接口返回消息。
     */
    @Json(name = "info")
    val errorMessage: String,

    /**
     * 获取的数据
     */
    @Json(name = "data")
    val data: T? = null,

    /**
     * 错误码和提示
     */
    @Json(name = "error")
    val errorInfo: PaymentErrorDetails? = null

) : BaseResponse<T?>(data, errorMessage)
