package com.dalmenex.wallpaper4k.payment.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Both fields are required, and neither may be null in the JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Helper(
  @Json(name = "sub_string") val subString: String,
  @Json(name = "content") val content: String,
) : Parcelable
