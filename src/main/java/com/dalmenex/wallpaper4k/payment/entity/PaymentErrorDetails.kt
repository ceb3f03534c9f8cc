package com.dalmenex.wallpaper4k.payment.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Neither field has a default, so JSON missing either one fails to parse.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentErrorDetails(
    @Json(name = "error_code") val errorCode:Int,
    @Json(name = "error_msg") val errorMsg:String
):Parcelable
