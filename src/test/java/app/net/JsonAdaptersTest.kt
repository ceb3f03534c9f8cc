/*
 * Checks the app's Moshi adapters against live responses from the shared backend. fetch sends a
 * GET, or a form POST when name/value pairs are given, through NetworkModule.okHttpClient and
 * returns the body text. readWrite gets an adapter from NetworkModule.moshi for a raw class or a
 * parameterized type. It parses the JSON, writes the value and parses again, and asserts both
 * values are equal. The test covers the listing, accepted and declined card requests, a PayPal
 * request, an order query, exact Product output, the BooleanType-qualified Boolean, and a listing
 * with no video field.
 */
package app.net

import backend.BackendStandIn
import com.dalmenex.wallpaper4k.common.entity.RemoteWallpaperEntity
import com.dalmenex.wallpaper4k.network.moshi.adapter.BooleanType
import com.dalmenex.wallpaper4k.payment.entity.CreditCardOrder
import com.dalmenex.wallpaper4k.payment.entity.OrderEntity
import com.dalmenex.wallpaper4k.payment.entity.PayPalOrder
import com.dalmenex.wallpaper4k.payment.entity.Product
import com.dalmenex.wallpaper4k.payment.network.response.PaymentResponse
import com.dalmenex.wallpaper4k.payment.network.response.RequestPaymentResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Type

/** The hand-written adapters, found by name through the app's Moshi, read and write the stand-in's payloads. */
@RunWith(RobolectricTestRunner::class)
class JsonAdaptersTest {
    @Before
    fun startBackend() {
        BackendStandIn.shared()
    }

    /**
     * form is a flat list of names and values. For example, ("a", "1", "b", "2") becomes chunks
     * [a, 1] and [b, 2], so it must hold an even count.
     */
    private fun fetch(path: String, vararg form: String): String {
        val request = Request.Builder().url(BackendStandIn.shared().baseUrl() + path)
        if (form.isNotEmpty()) request.post(FormBody.Builder().apply { form.toList().chunked(2).forEach { add(it[0], it[1]) } }.build())
        // use closes the response after its body is read.
        return NetworkModule.okHttpClient.newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** Reads json, writes it back and reads that again to the same value. */
    private fun <T> readWrite(json: String, raw: Class<*>, vararg args: Type): T {
        // With no type arguments the raw class is used. Otherwise a type such as
        // RequestPaymentResponse<CreditCardOrder> is built.
        val adapter = NetworkModule.moshi.adapter<T>(if (args.isEmpty()) raw else Types.newParameterizedType(raw, *args))
        val value = adapter.fromJson(json)!!
        // A writer that drops or renames a field would make the re-read value differ and fail
        // here.
        assertEquals(value, adapter.fromJson(adapter.toJson(value)))
        return value
    }

    @Test
    fun adaptersReadAndWritePayloads() {
        val listing = fetch("api/v1/wallpapers")
        // The listing must parse with a non-empty images list.
        assertTrue(readWrite<RemoteWallpaperEntity>(listing, RemoteWallpaperEntity::class.java).images.isNotEmpty())
        // A card number ending in 2 is accepted, and the response carries an order with a monitor.
        val card = readWrite<RequestPaymentResponse<CreditCardOrder>>(fetch("api/v1/payments/credit_card", "app_order_id", "A",
            "card_number", "4242424242424242", "callback_url", "http://localhost"), RequestPaymentResponse::class.java, CreditCardOrder::class.java)
        // The monitor holds exactly one entry: the order's url plus "/done".
        assertEquals(listOf(card.data!!.url + "/done"), card.data!!.monitor.subString)
        val declined = readWrite<RequestPaymentResponse<CreditCardOrder>>(fetch("api/v1/payments/credit_card", "card_number", "4242424242424241"),
            RequestPaymentResponse::class.java, CreditCardOrder::class.java)
        // A card number ending in 1 comes back with error code 1005 rather than order data.
        assertEquals(1005, declined.errorInfo!!.errorCode)
        readWrite<RequestPaymentResponse<PayPalOrder>>(fetch("api/v1/payments/paypal", "app_order_id", "B"),
            RequestPaymentResponse::class.java, PayPalOrder::class.java)
        // The order query reuses the accepted card order's orderNo, so it reads an order the
        // backend created moments before.
        val order = readWrite<PaymentResponse<OrderEntity>>(fetch("api/v1/client/orders/query?order_no=" + card.data!!.orderNo),
            PaymentResponse::class.java, OrderEntity::class.java)
        // An order that nobody has marked paid reads status 2.
        assertEquals(2, order.data!!.status)
        // Writing the parsed Product must reproduce the input exactly, including field order,
        // names, the float 1.99 and the "$ 1.99" text.
        assertEquals("{\"id\":1,\"coin\":5,\"price\":1.99,\"showPrice\":\"$ 1.99\"}",
            NetworkModule.moshi.adapter(Product::class.java).toJson(readWrite(
                "{\"id\":1,\"coin\":5,\"price\":1.99,\"showPrice\":\"$ 1.99\"}", Product::class.java)))
        val bool = NetworkModule.moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, BooleanType::class.java)
        // Reading "2" and writing the result back gives "1".
        assertEquals("1", bool.toJson(bool.fromJson("2")))

        // Removing only video makes the read throw JsonDataException, so that field is required.
        val noVideo = JSONObject(listing).apply { remove("video") }.toString()
        assertThrows(JsonDataException::class.java) { NetworkModule.moshi.adapter(RemoteWallpaperEntity::class.java).fromJson(noVideo) }
    }
}
