/*
 * Wraps PaymentApi calls that create card and other payment orders and that query an order,
 * passing each result through unwrapped so callers get a single-level Result. Order creation reads
 * the country code from the device's first configured locale and uses the fixed currency "USD".
 * generateOrderId builds a client-side id from a UTC timestamp, a random string and the device id,
 * and CreditCardPaymentSubmit calls it before requestCreditCardPayment.
 */
package app.payment.repo

import core.DeviceIdGenerator
import app.payment.api.PaymentApi
import com.dalmenex.wallpaper4k.payment.entity.CreditCardOrder
import com.dalmenex.wallpaper4k.payment.entity.OrderEntity
import com.dalmenex.wallpaper4k.payment.entity.PayPalOrder
import com.dalmenex.wallpaper4k.payment.network.response.PaymentResponse
import com.dalmenex.wallpaper4k.payment.network.response.RequestPaymentResponse
import appcontext.AppContext as AppContextHolder
import util.PaymentUtils
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Handles payment-related network operations including credit card
 * payments, payment requests and order queries.
 */
class PaymentRepository(private val api: PaymentApi) {
    /**
     * Goes through PaymentUtils.createCreditCardOrder rather than calling api directly, passing
     * the api along with the fixed currency, return URL, the "unknown" value and null next to the
     * card fields.
     */
    suspend fun requestCreditCardPayment(
        appOrderId: String,
        price: Float,
        cardNumber: String,
        cardholderName: String,
        lastName: String,
        expireYear: String,
        expireMonth: String,
        cvc: String,
        email: String,
    ): Result<RequestPaymentResponse<CreditCardOrder>> {
        val ctx = AppContextHolder.context()
        // The country is the region part of the first locale, for example "US" for en-US and an
        // empty string for a locale with no region.
        val countryCode = ctx.resources.configuration.locales[0].country
        val extra = JSONObject().apply { put("except_risk_control", true) }
        return PaymentUtils.createCreditCardOrder(
            api,
            appOrderId,
            price,
            "USD",
            "http://localhost",
            cardNumber,
            cardholderName,
            lastName,
            expireYear,
            expireMonth,
            cvc,
            email,
            countryCode,
            "unknown",
            null
        ).unwrapped()
    }

    suspend fun requestPayment(
        appOrderId: String,
        price: Float,
    ): Result<RequestPaymentResponse<PayPalOrder>> {
        val ctx = AppContextHolder.context()
        val countryCode = ctx.resources.configuration.locales[0].country
        // The extra data goes out as the JSON text {"except_risk_control":true}.
        val extraJson = JSONObject().apply { put("except_risk_control", true) }.toString()
        return api.createPayPalOrder(
            appOrderId,
            "USD",
            price,
            "http://",
            countryCode,
            "unknown",
            extraJson,
            ""
        ).unwrapped()
    }

    /**
     * Only the order number is sent; the other two arguments are empty strings.
     */
    suspend fun queryPayment(orderNo: String): Result<PaymentResponse<OrderEntity>> = api.queryOrder(
        orderNo, "", ""
    ).unwrapped()

    companion object {
        // The id has the shape timestamp-random-deviceId, with the timestamp in the
        // yyyyMMdd-HHmmss pattern.
        fun generateOrderId(): String {
            val now = System.currentTimeMillis()
            // UTC keeps the timestamp part the same whatever time zone the device uses, and
            // Locale.ROOT keeps its digits ASCII whatever the device locale.
            val timeZone = TimeZone.getTimeZone("UTC")
            val sdf = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT)
            if (timeZone != null) sdf.timeZone = timeZone
            // If formatting throws, the timestamp part is empty and the id begins with a hyphen.
            val dateStr = try {
                sdf.format(Date(now))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            val deviceInfo = PaymentUtils.randomString(7, 0, 0, false, false, true, 6)
            val deviceId = DeviceIdGenerator.mProvider.id()
            // Two ids made in the same second on the same device differ only in the random part.
            return "$dateStr-$deviceInfo-$deviceId"
        }
    }
}

/**
 * A suspend Retrofit call returning Result that completes before it suspends comes back as
 * Result(Result(body)): Kotlin boxes the already boxed value once more. This undoes that.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Result<T>.unwrapped(): Result<T> = getOrNull() as? Result<T> ?: this
