/*
 * Checks request signing on NetworkModule.okHttpClient against the shared backend. A PayPal form
 * POST and a GET order query are both accepted, and the query returns the app order id sent in the
 * POST. An interceptor appended after the app's own interceptors then rewrites order_no after
 * signing, and the server answers 401. The second test uses an interceptor that captures the
 * outgoing body and answers 200 itself, so nothing reaches the server. It checks that a signed
 * JSON object keeps its values and gains a signature, and that a JSON array passes unchanged.
 */
package app.net

import app.payment.repo.PaymentRepository
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's GET and form POST leave signed and are accepted; a request changed after signing is refused. */
@RunWith(RobolectricTestRunner::class)
class RequestSigningTest {
    @Before
    fun startBackend() {
        BackendStandIn.shared()
    }

    @Test
    fun signedCallsAreAcceptedAndTamperedOnesRefused() = runBlocking {
        val repository = PaymentRepository(NetworkModule.paymentApi)
        val order = repository.requestPayment("A1", 1.5f).getOrThrow().data!!
        // Getting "A1" back shows the signed POST's fields reached the server intact, and the
        // signed GET's order_no found the same order.
        assertEquals("A1", repository.queryPayment(order.orderNo).getOrThrow().data!!.appOrderId)

        // addInterceptor appends to the copied client's list, so this runs after the app's
        // interceptors have already signed the request.
        val tamper = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().setQueryParameter("order_no", "X").build()).build())
        }
        val client = NetworkModule.okHttpClient.newBuilder().addInterceptor(tamper).build()
        val url = BackendStandIn.shared().baseUrl() + "api/v1/client/orders/query?order_no=" + order.orderNo
        // Only order_no changed, from the real number to "X", and that is enough for the server to
        // refuse the call.
        assertEquals(401, client.newCall(Request.Builder().url(url).build()).execute().use { it.code })
    }

    /** A JSON body keeps its values' types and nesting next to the signing fields; one that is no JSON object goes on as it is. */
    @Test
    fun jsonBodiesKeepTheirContent() {
        var sent = ""
        // The capture interceptor never calls proceed. It builds its own 200 response, so no
        // request leaves the client.
        val capture = Interceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("{}".toResponseBody()).build()
        }
        val client = NetworkModule.okHttpClient.newBuilder().addInterceptor(capture).build()
        fun post(json: String): String {
            val request = Request.Builder().url(BackendStandIn.shared().baseUrl() + "api/v1/echo").post(json.toRequestBody("application/json".toMediaType()))
            client.newCall(request.build()).execute().close()
            return sent
        }
        val signed = JSONObject(post("""{"n":5,"on":true,"none":null,"o":{"a":[1,"b"]}}"""))
        // n stays the integer 5, on stays boolean true, none stays JSONObject.NULL, and o keeps
        // its nested array.
        assertEquals(listOf(5, true, JSONObject.NULL, """{"a":[1,"b"]}"""), listOf(signed.get("n"), signed.get("on"), signed.get("none"), signed.get("o").toString()))
        assertTrue(signed.has("signature"))
        // A body that is not a JSON object, here "[1,2]", must arrive byte for byte as given.
        assertEquals("[1,2]", post("[1,2]"))
    }
}
