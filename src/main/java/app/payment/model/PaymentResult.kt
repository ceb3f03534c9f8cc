package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.dalmenex.wallpaper4k.payment.entity.Product

/**
 * A payment order handed between the payment screens: the order ids, the page url (payOrderId),
 * the url parts that mark the page as finished (payMethod) and the product being bought.
 */
data class PaymentResult(
    val status: Int,
    val appOrderId: String,
    val orderNo: String,
    val payOrderId: String,
    val payMethod: List<String>,
    val product: Product,
) : Parcelable {

    override fun describeContents(): Int = 0

    // Same order as ParcelCreator(7) reads: int, three strings, string list, product.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeString(appOrderId)
        out.writeString(orderNo)
        out.writeString(payOrderId)
        out.writeStringList(payMethod)
        product.writeToParcel(out, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResult> = ParcelCreator(7) as Parcelable.Creator<PaymentResult>
    }
}
