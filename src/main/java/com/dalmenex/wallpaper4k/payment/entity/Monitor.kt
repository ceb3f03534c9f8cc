/*
 * Holds the list of sub_string values inside a CreditCardOrder, read from JSON and passed as a
 * Parcelable. Its whole parcel form is one string list, which the creator from ParcelCreator(2)
 * must read back. CreditCardOrder writes this list inline, between url and the helper count.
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
data class Monitor(
  @Json(name = "sub_string") val subString: List<String>,
) : Parcelable
{

  override fun describeContents(): Int = 0

  // Same order as ParcelCreator(2) reads.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeStringList(subString)
    }
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<Monitor> = ParcelCreator(2) as Parcelable.Creator<Monitor>
  }
}
