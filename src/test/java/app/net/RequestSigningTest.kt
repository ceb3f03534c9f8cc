package app.net

import app.payment.repo.PaymentRepository
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: the app's GET and form POST leave signed and are accepted; a request changed after signing is refused. */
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
        assertEquals("A1", repository.queryPayment(order.orderNo).getOrThrow().data!!.appOrderId)

        val tamper = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().setQueryParameter("order_no", "X").build()).build())
        }
        val client = NetworkModule.okHttpClient.newBuilder().addInterceptor(tamper).build()
        val url = BackendStandIn.shared().baseUrl() + "api/v1/client/orders/query?order_no=" + order.orderNo
        assertEquals(401, client.newCall(Request.Builder().url(url).build()).execute().use { it.code })
    }
}
