/*
 * Checks that calls through NetworkModule.okHttpClient write their details to the log tag j.TAG,
 * which Robolectric's ShadowLog captures. A successful order query must log the method, the URL,
 * the status line, the response body, the elapsed time and the "-->" marker. A call to a
 * MockWebServer that has already shut down must throw IOException and log an "Error: " line.
 */
package app.net

import B0.j
import app.payment.repo.PaymentRepository
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.IOException

/** Each call's request and response lines, and a failed call's error, reach the HttpLog logger. */
@RunWith(RobolectricTestRunner::class)
class RequestLoggingTest {
    @Before
    fun startBackend() {
        BackendStandIn.shared()
    }

    /**
     * Each text only needs to appear inside some captured message. Logs build up during the test,
     * so later checks also see earlier lines.
     */
    private fun assertLogged(vararg texts: String) {
        val lines = ShadowLog.getLogsForTag(j.TAG).map { it.msg }
        texts.forEach { t -> assertTrue(t, lines.any { it.contains(t) }) }
    }

    @Test
    fun callsAndFailuresAreLogged() = runBlocking {
        PaymentRepository(NetworkModule.paymentApi).queryPayment("P0").getOrThrow()
        // The URL is checked only up to "?", so the order_no value is not part of the match.
        assertLogged("Method: GET", "URL: ${BackendStandIn.shared().baseUrl()}api/v1/client/orders/query?", "<-- 200",
            "Response body: {", "Elapsed ms: ", "-->")

        // Starting then shutting down the server yields a URL whose port nothing listens on, so
        // the connection fails.
        val server = MockWebServer().apply { start() }
        val url = server.url("/")
        server.shutdown()
        assertThrows(IOException::class.java) { NetworkModule.okHttpClient.newCall(Request.Builder().url(url).build()).execute() }
        assertLogged("Error: ")
    }
}
