package com.dalmenex.wallpaper4k.payment.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is non-null, so a payload that lacks any key or holds null for one fails to parse
 * and yields no defaults.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CreditCardOrder(
  @Json(name = "step") val step: String,
  @Json(name = "order_no") val orderNo: String,
  @Json(name = "app_order_id") val appOrderId: String,
  @Json(name = "url") val url: String,
  @Json(name = "monitor") val monitor: Monitor,
  @Json(name = "helpers") val helpers: List<Helper>,
) : Parcelable
