package app.net

import app.payment.repo.PaymentRepository
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provider.Providers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** J11/J13 calls and J23 order ids through PaymentRepository and the app's Retrofit stack. */
@RunWith(RobolectricTestRunner::class)
class PaymentApiTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }

    private val repository = PaymentRepository(NetworkModule.paymentApi)

    private fun pay(card: String) = runBlocking {
        repository.requestCreditCardPayment(PaymentRepository.generateOrderId(), 1.99f, card, "A", "B", "2027", "03", "123", "a@b.c")
    }

    @Test
    fun cardOrderThenPollUntilPaid() = runBlocking {
        val order = pay("4111111111111111").getOrThrow().data!!
        assertEquals("complete", order.step)
        assertEquals("{\"except_risk_control\":true}", BackendStandIn.shared().lastParams["extra_params"])
        // data is null until the stand-in has been asked PENDING_QUERIES times.
        repeat(BackendStandIn.PENDING_QUERIES) { assertNull(repository.queryPayment(order.orderNo).getOrThrow().data) }
        assertEquals(3, repository.queryPayment(order.orderNo).getOrThrow().data!!.status)
    }

    @Test
    fun declineAndHttpErrorsAreResults() {
        val declined = pay(BackendStandIn.CARD_DECLINED).getOrThrow()
        assertNull(declined.data)
        assertEquals(1005, declined.errorInfo!!.errorCode)
        val secret = System.getProperty("wallpaper.api.secret")
        System.setProperty("wallpaper.api.secret", "wrong")
        try {
            // The stand-in refuses a bad signature with 401, which arrives as a failed Result.
            assertEquals("HTTP 401 Unauthorized", pay("4111111111111111").exceptionOrNull()!!.message)
        } finally {
            if (secret == null) System.clearProperty("wallpaper.api.secret") else System.setProperty("wallpaper.api.secret", secret)
        }
    }

    @Test
    fun orderIdIsUtcTimeRandomDigitsAndDeviceId() {
        val id = PaymentRepository.generateOrderId()
        val utc = SimpleDateFormat("yyyyMMdd-HH", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        assertTrue(id, id.startsWith(utc))
        assertTrue(id, Regex("\\d{8}-\\d{6}-\\d{7}-" + Regex.escape(Providers.provider.id())).matches(id))
    }
}
