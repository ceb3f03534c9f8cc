/*
 * Holds a payment-request reply. The request id, status code and info message are required, while
 * the generic data and the error details default to null; data and errorMessage are also passed to
 * BaseResponse.
 */
package com.dalmenex.wallpaper4k.payment.network.response

import base.BaseResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dalmenex.wallpaper4k.payment.entity.PaymentErrorDetails

@JsonClass(generateAdapter = true)
data class RequestPaymentResponse<out T>(

    /**
     * 请求ID：一个请求的tag。
     */
    @Json(name = "request_id")
    val requestId: String,

    /**
     * 接口返回的状态码。
     */
    @Json(name = "status")
    val errorCode: Int,

    /**
     * 请求接口返回提示信息。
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
