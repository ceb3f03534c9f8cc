package com.dalmenex.wallpaper4k.payment.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every non-null property must be present and non-null in the JSON. The nullable ones may be
 * missing or null. Money values stay as strings.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderEntity(
    @Json(name = "order_no") val orderNo:String,
    @Json(name = "request_id") val requestId:String,
    @Json(name = "app_id") val appId:Int,
    @Json(name = "user_id") val userId:Int,
    @Json(name = "card_id") val cardId:String?,
    @Json(name = "app_order_id") val appOrderId:String,
    @Json(name = "currency") val currency:String,
    @Json(name = "amount") val amount:String,
    @Json(name = "fee") val fee:String?,
    @Json(name = "net_amount") val netAmount:String?,
    @Json(name = "status") val status:Int,
    @Json(name = "is_callback") val isCallback:Int,
    @Json(name = "pay_at") val payAt:String?,
    @Json(name = "app_data") val appData:String,
    @Json(name = "app_remark") val appRemark:String?,
    @Json(name = "created_at") val createdAt:String,
):Parcelable
