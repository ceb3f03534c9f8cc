/*
 * Calls PaymentRepository over NetworkModule.paymentApi against the shared backend and checks
 * generated order ids. pay sends a credit-card request with a new order id and fixed holder
 * details, and unwraps the Result. The first test follows a card order from status 2 to 3 once
 * PaidOrders.markPaid is called. It then checks a declined card and a PayPal request. The second
 * test checks that an order id starts with the current UTC date and hour, then matches a digit
 * pattern ending in the device id.
 */
package app.net

import app.payment.repo.PaymentRepository
import backend.BackendStandIn
import backend.PaidOrders
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provider.Providers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** PaymentRepository's calls through the app's Retrofit stack, and order ids. */
@RunWith(RobolectricTestRunner::class)
class PaymentApiTest {
    @Before
    fun startBackend() {
        BackendStandIn.shared()
    }

    /**
     * Created on first use, which comes after startBackend has run.
     */
    private val repository by lazy { PaymentRepository(NetworkModule.paymentApi) }

    private fun pay(card: String) = runBlocking {
        // getOrThrow rethrows a failed Result, so a transport error fails the test instead of
        // producing an empty response.
        repository.requestCreditCardPayment(PaymentRepository.generateOrderId(), 1.99f, card, "A", "B", "2027", "03", "123", "a@b.c").getOrThrow()
    }

    @Test
    fun ordersStayUnpaidUntilMarkedPaid() = runBlocking {
        val order = pay("4242424242424242").data!!
        assertEquals(listOf(order.url + "/done"), order.monitor.subString)
        assertEquals(2, repository.queryPayment(order.orderNo).getOrThrow().data!!.status)
        PaidOrders.markPaid(order.orderNo)
        // Marking the order paid changes only what the next query reports: status 3 instead of 2.
        assertEquals(3, repository.queryPayment(order.orderNo).getOrThrow().data!!.status)

        val declined = pay("4242424242424241")
        // A declined card yields a response with no data and the error code set.
        assertNull(declined.data)
        assertEquals(1005, declined.errorInfo!!.errorCode)
        val paypal = repository.requestPayment(PaymentRepository.generateOrderId(), 4.99f).getOrThrow().data!!
        assertEquals(listOf(paypal.url + "/done"), paypal.monitor.subString)
    }

    @Test
    fun orderIdIsUtcTimeRandomDigitsAndDeviceId() {
        val id = PaymentRepository.generateOrderId()
        // Formats the current UTC time as yyyyMMdd-HH to compare with the id's prefix.
        val utc = SimpleDateFormat("yyyyMMdd-HH", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        assertTrue(id, id.startsWith(utc))
        // The id has 8 digits, a dash, 6 digits starting with that hour, a dash, 7 digits, a dash,
        // then the provider's id taken literally through Regex.escape.
        assertTrue(id, Regex("\\d{8}-\\d{6}-\\d{7}-" + Regex.escape(Providers.provider.id())).matches(id))
    }
}
