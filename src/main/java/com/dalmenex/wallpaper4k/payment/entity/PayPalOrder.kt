/*
 * A PayPal payment step returned by the server: a step name, order identifiers, a url, a nested
 * Monitor, and a status that defaults to 0. The class can be sent inside a Parcel, where the
 * Monitor is written in place between url and status, and the CREATOR from ParcelCreator(4) must
 * read back in that same order.
 */
package com.dalmenex.wallpaper4k.payment.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PayPalOrder(
    @Json(name = "step") val step:String,
    @Json(name = "order_no") val orderNo:String,
    @Json(name = "app_order_id") val appOrderId:String,
    @Json(name = "url") val url:String,
    @Json(name = "monitor") val monitor:Monitor,
    @Json(name = "status") val status:Int = 0
):Parcelable
{

    // Returning 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // Same order as ParcelCreator(4) reads.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Monitor writes its own fields directly into this parcel with no class name or length
        // prefix, so the reader must know to read a Monitor at this position.
        out.apply {
            writeString(step)
            writeString(orderNo)
            writeString(appOrderId)
            writeString(url)
            monitor.writeToParcel(this, flags)
            writeInt(status)
        }
    }

    companion object {
        /**
         * The cast is checked only against the erased Creator type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PayPalOrder> = ParcelCreator(4) as Parcelable.Creator<PayPalOrder>
    }
}
