/*
 * Moshi model for a JSON object with three required string lists: images, dynamic and video.
 */
package com.dalmenex.wallpaper4k.common.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RemoteWallpaperEntity(
    @Json(name = "images") val images: List<String>,
    @Json(name = "dynamic") val dynamic:  List<String>,
    @Json(name = "video") val video:  List<String>,
)
