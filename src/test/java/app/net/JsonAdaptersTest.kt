package app.net

import com.dalmenex.wallpaper4k.common.entity.RemoteWallpaperEntity
import com.dalmenex.wallpaper4k.network.moshi.adapter.BooleanType
import com.dalmenex.wallpaper4k.payment.entity.CreditCardOrder
import com.dalmenex.wallpaper4k.payment.entity.OrderEntity
import com.dalmenex.wallpaper4k.payment.entity.PayPalOrder
import com.dalmenex.wallpaper4k.payment.entity.Product
import com.dalmenex.wallpaper4k.payment.network.response.PaymentResponse
import com.dalmenex.wallpaper4k.payment.network.response.RequestPaymentResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Type

/** J21: the hand-written adapters, found by name through the app's Moshi. */
class JsonAdaptersTest {
    private val moshi = NetworkModule.moshi

    private fun <T> adapter(raw: Class<*>, vararg args: Type): JsonAdapter<T> =
        moshi.adapter(if (args.isEmpty()) raw else Types.newParameterizedType(raw, *args))

    @Test
    fun productKeysAndRequiredFields() {
        val product = Product(id = 1, coin = 5, price = 1.99f, showPrice = "$ 1.99")
        val a = adapter<Product>(Product::class.java)
        val json = a.toJson(product)
        assertEquals("{\"id\":1,\"coin\":5,\"price\":1.99,\"showPrice\":\"$ 1.99\"}", json)
        assertEquals(product, a.fromJson(json))
        assertThrows(JsonDataException::class.java) { a.fromJson("{\"id\":1,\"coin\":5,\"price\":1}") }
    }

    @Test
    fun envelopesCarryDataOrError() {
        val card = adapter<RequestPaymentResponse<CreditCardOrder>>(RequestPaymentResponse::class.java, CreditCardOrder::class.java)
        val declined = card.fromJson("{\"request_id\":\"r\",\"status\":0,\"info\":\"x\",\"data\":null," +
            "\"error\":{\"error_code\":1005,\"error_msg\":\"no\"}}")!!
        assertNull(declined.data)
        assertEquals(1005, declined.errorInfo!!.errorCode)
        val order = card.fromJson("{\"request_id\":\"r\",\"status\":1,\"info\":\"ok\",\"data\":{\"step\":\"complete\"," +
            "\"order_no\":\"P1\",\"app_order_id\":\"A\",\"url\":\"u\",\"monitor\":{\"sub_string\":[\"m\"]}," +
            "\"helpers\":[{\"sub_string\":\"s\",\"content\":\"c\"}]}}")!!.data!!
        assertEquals(listOf("m"), order.monitor.subString)
        assertEquals("c", order.helpers[0].content)
        // request_id is required in the create envelope only.
        assertThrows(JsonDataException::class.java) { card.fromJson("{\"status\":1,\"info\":\"ok\"}") }
        val query = adapter<PaymentResponse<OrderEntity>>(PaymentResponse::class.java, OrderEntity::class.java)
        assertNull(query.fromJson("{\"status\":1,\"info\":\"ok\",\"data\":null}")!!.data)

        val paypal = adapter<PayPalOrder>(PayPalOrder::class.java)
            .fromJson("{\"step\":\"webview\",\"order_no\":\"P\",\"app_order_id\":\"A\",\"url\":\"u\",\"monitor\":{\"sub_string\":[]}}")!!
        assertEquals(0, paypal.status)
        assertThrows(JsonDataException::class.java) {
            adapter<RemoteWallpaperEntity>(RemoteWallpaperEntity::class.java).fromJson("{\"images\":[],\"dynamic\":[]}")
        }
    }

    @Test
    fun booleanAdapterReadsNumbers() {
        val a = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, BooleanType::class.java)
        assertTrue(a.fromJson("2")!!)
        assertFalse(a.fromJson("0")!!)
        assertFalse(a.fromJson("-1")!!)
        assertEquals("1", a.toJson(true))
        assertEquals("0", a.toJson(false))
    }
}
