/*
 * A payment order record that Moshi maps to and from snake_case JSON keys and that Android can
 * pass inside a Parcel. The JSON side is handled by the generated adapter for this class. The
 * Parcel side is split in two: writeToParcel writes the sixteen fields in declaration order, and
 * the CREATOR from ParcelCreator(3) must read them back in exactly that order.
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
data class OrderEntity(
    @Json(name = "order_no") val orderNo:String,
    @Json(name = "request_id") val requestId:String,
    @Json(name = "app_id") val appId:Int,
    @Json(name = "user_id") val userId:Int,
    @Json(name = "card_id") val cardId:String?,
    @Json(name = "app_order_id") val appOrderId:String,
    @Json(name = "currency") val currency:String,
    @Json(name = "amount") val amount:String,
    @Json(name = "fee") val fee:String?,
    @Json(name = "net_amount") val netAmount:String?,
    @Json(name = "status") val status:Int,
    @Json(name = "is_callback") val isCallback:Int,
    @Json(name = "pay_at") val payAt:String?,
    @Json(name = "app_data") val appData:String,
    @Json(name = "app_remark") val appRemark:String?,
    @Json(name = "created_at") val createdAt:String,
):Parcelable
{

    // Returning 0 reports that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // Same order as ParcelCreator(3) reads.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable fields such as cardId, fee and payAt go through writeString, which accepts
        // null. Any reordering, added field or type change here must be mirrored on the reading
        // side, or every later value is read from the wrong slot.
        out.apply {
            writeString(orderNo)
            writeString(requestId)
            writeInt(appId)
            writeInt(userId)
            writeString(cardId)
            writeString(appOrderId)
            writeString(currency)
            writeString(amount)
            writeString(fee)
            writeString(netAmount)
            writeInt(status)
            writeInt(isCallback)
            writeString(payAt)
            writeString(appData)
            writeString(appRemark)
            writeString(createdAt)
        }
    }

    companion object {
        /**
         * The cast is checked at runtime only against the erased Parcelable.Creator type. A
         * creator that builds some other class therefore fails later, when its result is used, and
         * not here.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderEntity> = ParcelCreator(3) as Parcelable.Creator<OrderEntity>
    }
}
