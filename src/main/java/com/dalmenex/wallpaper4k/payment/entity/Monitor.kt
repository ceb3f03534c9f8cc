package com.dalmenex.wallpaper4k.payment.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * sub_string must be a JSON array of strings. An empty array is accepted.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Monitor(
  @Json(name = "sub_string") val subString: List<String>,
) : Parcelable
