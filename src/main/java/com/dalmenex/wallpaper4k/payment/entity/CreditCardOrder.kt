/*
 * Payment order that arrives as JSON and is passed between Android components as a Parcelable.
 * writeToParcel writes four strings, then the nested Monitor, then the helper count and each
 * Helper. The creator from ParcelCreator(0) must read them back in exactly that order, so adding
 * or moving a field means changing both sides.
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
data class CreditCardOrder(
  @Json(name = "step") val step: String,
  @Json(name = "order_no") val orderNo: String,
  @Json(name = "app_order_id") val appOrderId: String,
  @Json(name = "url") val url: String,
  @Json(name = "monitor") val monitor: Monitor,
  @Json(name = "helpers") val helpers: List<Helper>,
) : Parcelable
{

  override fun describeContents(): Int = 0

  // Same order as ParcelCreator(0) reads.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeString(step)
      writeString(orderNo)
      writeString(appOrderId)
      writeString(url)
      monitor.writeToParcel(this, flags)
      // The count comes before the items so the reader knows how many Helper records follow; an
      // empty list writes only 0.
      writeInt(helpers.size)
      helpers.forEach { it.writeToParcel(this, flags) }
    }
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<CreditCardOrder> = ParcelCreator(0) as Parcelable.Creator<CreditCardOrder>
  }
}
