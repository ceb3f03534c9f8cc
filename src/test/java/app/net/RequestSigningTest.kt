package app.net

import app.net.signing.RequestSigningInterceptor
import backend.BackendStandIn
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provider.Providers

/** J17: requests to the configured host carry the signing fields; the stand-in checks the signature. */
@RunWith(RobolectricTestRunner::class)
class RequestSigningTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }

    private val backend = BackendStandIn.shared()
    private val client = OkHttpClient.Builder().addInterceptor(RequestSigningInterceptor()).build()

    private fun code(request: Request.Builder) = client.newCall(request.build()).execute().use { it.code }

    @Test
    fun getFormAndJsonRequestsAreSigned() {
        val api = backend.baseUrl() + "api/v1/payments/paypal"
        assertEquals(200, code(Request.Builder().url("$api?a=1&b=x%20y&a=2")))
        var params = backend.lastParams
        // Repeated names keep their first value; decoded values are signed.
        assertEquals("1", params["a"])
        assertEquals("x y", params["b"])
        assertEquals(Providers.provider.getAppKey(), params["app_key"])
        assertEquals(Providers.provider.getAppUserId(), params["app_user_id"])
        assertTrue(params["nonce"]!!.length in 6..16)
        assertTrue(params["timestamp"]!!.toLong() <= System.currentTimeMillis() / 1000)
        assertFalse(params.containsValue(Providers.provider.getAppSecret()))

        val form = FormBody.Builder().add("app_data", "{\"k\":true}").add("blank", " ").build()
        assertEquals(200, code(Request.Builder().url(api).post(form)))
        params = backend.lastParams
        assertEquals("{\"k\":true}", params["app_data"])
        // Blank form values are dropped before signing.
        assertFalse(params.containsKey("blank"))

        val json = "{\"amount\":2.5,\"currency\":\"USD\"}".toRequestBody("text/plain".toMediaType())
        assertEquals(200, code(Request.Builder().url(api).post(json)))
        assertEquals("2.5", backend.lastParams["amount"])
        assertEquals("USD", backend.lastParams["currency"])
    }

    @Test
    fun otherHostsPassUnsigned() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            code(Request.Builder().url(server.url("/x?a=1")))
            assertEquals("/x?a=1", server.takeRequest().path)
        }
    }
}
