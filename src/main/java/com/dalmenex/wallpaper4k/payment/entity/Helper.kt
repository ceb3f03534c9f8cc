/*
 * Pair of strings held in CreditCardOrder's helpers list, read from JSON and passed as a
 * Parcelable. writeToParcel writes subString and then content, the order in which the creator from
 * ParcelCreator(1) reads them back.
 */
package com.dalmenex.wallpaper4k.payment.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Helper(
  @Json(name = "sub_string") val subString: String,
  @Json(name = "content") val content: String,
) : Parcelable
{

  override fun describeContents(): Int = 0

  // Same order as ParcelCreator(1) reads.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeString(subString)
      writeString(content)
    }
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<Helper> = ParcelCreator(1) as Parcelable.Creator<Helper>
  }
}
