package app.net

import B0.j
import app.httpcache.HttpDiskCacheInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.IOException

/** J19: the logging interceptor logs request, response, elapsed time and errors under one id. */
@RunWith(RobolectricTestRunner::class)
class RequestLoggingTest {
    private val client = OkHttpClient.Builder().addInterceptor(HttpDiskCacheInterceptor()).build()

    private fun lines() = ShadowLog.getLogsForTag(j.TAG).map { it.msg }

    private fun assertLogged(vararg texts: String) = texts.forEach { t -> assertTrue(t, lines().any { it.contains(t) }) }

    @Test
    fun logsBothSidesAndLeavesTheBodyReadable() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("pong"))
            val url = server.url("/ping")
            val request = Request.Builder().url(url).header("X-Test", "1")
                .post("hello".toRequestBody("text/plain".toMediaType())).build()
            assertEquals("pong", client.newCall(request).execute().use { it.body!!.string() })
            assertLogged("Method: POST", "URL: $url", "Content-Type: text/plain", "Content-Length: 5",
                "X-Test: 1", "Request body: hello", "<-- 200", "Response body: pong", "Elapsed ms: ", "-->")
            assertEquals(1, lines().map { it.substringBefore(']') }.distinct().size)
        }
    }

    @Test
    fun failureIsLoggedAndRethrown() {
        val server = MockWebServer()
        server.start()
        val url = server.url("/")
        server.shutdown()
        assertThrows(IOException::class.java) { client.newCall(Request.Builder().url(url).build()).execute() }
        assertLogged("Error: ", "Elapsed ms: ", "-->")
    }
}
