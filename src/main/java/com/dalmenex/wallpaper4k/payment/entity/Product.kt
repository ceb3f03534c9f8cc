package com.dalmenex.wallpaper4k.payment.entity

import app.parcel.ParcelCreator

import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class Product(
    val id: Long,
    @JvmField
    val showPrice: String,
    val price: Float,
    val coin: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written as id, coin, price, showPrice. Whatever reads the parcel back has to consume them
     * in this same order and with the same types.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeInt(coin)
            writeFloat(price)
            writeString(showPrice)
        }
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = ParcelCreator(6) as Parcelable.Creator<Product>

    }
}
