/*
 * An error code and message that Moshi reads from error_code and error_msg and that can be carried
 * in a Parcel, whose CREATOR from ParcelCreator(5) must read the Int first and then the String.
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
data class PaymentErrorDetails(
    @Json(name = "error_code") val errorCode:Int,
    @Json(name = "error_msg") val errorMsg:String
):Parcelable
{

    // Returning 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // Same order as ParcelCreator(5) reads.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Int comes first and the String second, and this order is what the reading side
        // relies on.
        out.apply {
            writeInt(errorCode)
            writeString(errorMsg)
        }
    }

    companion object {
        /**
         * The cast is checked only against the erased Creator type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentErrorDetails> = ParcelCreator(5) as Parcelable.Creator<PaymentErrorDetails>
    }
}
