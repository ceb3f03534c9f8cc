/*
 * Maps Boolean values marked @BooleanType to and from JSON integers for Moshi.
 */
package com.dalmenex.wallpaper4k.network.moshi.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BooleanAdapter {
  /**
   * Null counts as 0, so null, 0 and -3 read as false, while 1 and 7 read as true.
   */
  @FromJson
  @BooleanType
  fun formJson(value: Int?) = if ((value ?: 0) >= 1) true else false

  @ToJson
  fun toJson(@BooleanType value: Boolean) = if (value) 1 else 0
}
