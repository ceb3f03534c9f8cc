/*
 * End-to-end Robolectric tests of buying coins against the shared backend. await advances the main
 * looper in 100 ms steps of its clock until a condition holds, with a 20-second real-time limit.
 * started finds the recorded start of a given screen, open builds and resumes a screen, and pay
 * fills and submits the card form. runPage drives the web payment page to its end URL. The tests
 * cover shop selection and checkout, card form checks and request contents, a PayPal purchase from
 * the shop, a card purchase with polling and crediting, and the restore screen. Balances come from
 * ServiceLocator's account repository, read before and after.
 */
package app.payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.flow.CreditCardPaymentUiState
import app.payment.model.PaymentResult
import app.payment.ui.Confirmation
import app.payment.ui.RestoreActivity
import backend.BackendStandIn
import backend.PaidOrders
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity
import com.dalmenex.wallpaper4k.payment.entity.Product
import com.dalmenex.wallpaper4k.payment.ui.activity.WebPaymentActivity
import java.net.URL
import java.time.Duration
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import p2.ServiceLocator

/** The coin shop and its payments, from the shop tab or Confirmation, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Worth 50 coins. The card path expects the balance to rise by exactly that.
     */
    private val product = Product(id = 3, showPrice = "$ 14.99", price = 14.99f, coin = 50)
    /**
     * A number the backend accepts. The same number ending in 1 is declined.
     */
    private val card = "4242424242424242"

    @Before
    fun startBackend() {
        BackendStandIn.shared()
        // Clearing toasts stops awaitToast from matching a toast left by an earlier test.
        ShadowToast.reset()
    }

    /**
     * Reads the coin count the app credits after a paid order.
     */
    private fun balance() = ServiceLocator.instance!!.accountUseCase.repository.coins

    /** Runs the main looper (and its clock, for the poll delays) until done() holds. */
    private fun await(what: String, done: () -> Boolean) {
        // The limit is wall-clock time, while each pass moves the looper's clock 100 ms ahead, so
        // app-side poll delays elapse quickly.
        val deadline = System.currentTimeMillis() + 20_000
        do {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real sleep lets OkHttp's background threads progress between looper
            // passes. done() is checked only after at least one pass.
            Thread.sleep(5)
        } while (!done())
    }

    private fun awaitToast(text: String) = await("toast '$text'") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /** The next screen of [type] started (Robolectric records starts app-wide, newest first). */
    private fun started(from: Activity, type: Class<*>): Intent {
        var started: Intent? = null
        await(type.simpleName) {
            // Reads recorded starts until one of the given class turns up. Starts read before it
            // are consumed and not seen by later calls.
            started = generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == type.name }
            started != null
        }
        return started!!
    }

    /**
     * setup() takes the screen through create, start and resume before returning it.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    private fun openShop(): RecyclerView {
        val intent = Intent(app, WallpaperMainActivity::class.java).putExtra("params_tab_id", R.id.menu_shop)
        val list = open(WallpaperMainActivity::class.java, intent).findViewById<RecyclerView>(R.id.rv_continent)!!
        // 10 items means the header plus nine products. Position 2 must also be bound before the
        // test can click it.
        await("products") { list.adapter?.itemCount == 10 && list.findViewHolderForAdapterPosition(2) != null }
        return list
    }

    private fun openCardForm(): CreditCardPaymentActivity {
        val confirmation = open(Confirmation::class.java, Intent(app, Confirmation::class.java).putExtra("params_product", product))
        confirmation.findViewById<View>(R.id.btn_pay_card)!!.performClick()
        // Opens the card form from the intent Confirmation actually started, so its extras are the
        // ones the app passed.
        return open(CreditCardPaymentActivity::class.java, started(confirmation, CreditCardPaymentActivity::class.java))
    }

    /**
     * The defaults make a valid form, and each caller overrides one field to break it. Idling
     * first lets the text changes reach the form state before the click. Toasts are then reset so
     * only this click's toast can match.
     */
    private fun CreditCardPaymentActivity.pay(number: String = card, expiry: String = "3/2099", cvc: String = "123", first: String = "Ann") {
        with(binding) {
            firstNameInput.setText(first)
            lastNameInput.setText("Lee")
            cardNumberInput.setText(number)
            expireDateInput.setText(expiry)
            cvcInput.setText(cvc)
            emailInput.setText("ann@example.com")
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.reset()
            payButton.performClick()
        }
    }

    /** The user starts the page; the screen stays on it and finishes once the page goes on to its end URL. */
    private fun WebPaymentActivity.runPage(order: PaymentResult): Intent {
        findViewById<View>(R.id.btn_start_payment)!!.performClick()
        val webView = findViewById<WebView>(R.id.web_payment_view)!!
        // The page must load the order's payOrderId, and starting that URL alone must not finish
        // the screen.
        assertEquals(order.payOrderId, shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.onPageStarted(webView, order.payOrderId, null)
        assertFalse(isFinishing)
        // Fetches the page's HTML from the backend and takes the text after url= as the end URL.
        val end = Regex("url=([^\"]+)").find(URL(order.payOrderId).readText())!!.groupValues[1]
        shadowOf(webView).webViewClient.onPageStarted(webView, end, null)
        assertTrue(isFinishing)
        // Reaching the end URL finishes the screen with RESULT_OK, and its result intent is
        // returned for the caller to deliver.
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent
    }

    /** Nine products under a header showing the selection; a click selects; checkout confirms it. */
    @Test
    fun shopListsSelectsAndChecksOut() {
        val list = openShop()
        fun header() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txt_header_coins)!!.text.toString()
        // The header starts at "5 coins", and clicking position 2 changes it to "15 coins".
        assertEquals("5 coins", header())
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        await("selection") { header() == "15 coins" }
        assertTrue(list.findViewHolderForAdapterPosition(2)!!.itemView.isSelected)
        list.rootView.findViewById<View>(R.id.checkout_button)!!.performClick()
        val confirm = started(list.context as Activity, Confirmation::class.java)
        // The selected product is what Confirmation receives, as the params_product extra.
        assertEquals(15, confirm.getParcelableExtra<Product>("params_product")!!.coin)
    }

    /** The card form from Confirmation; typing reaches the form state; local checks; a declined card; a failed request. */
    @Test
    fun cardFormChecksInput() {
        val form = openCardForm()
        assertEquals("$ 14.99", form.binding.payButton.text.toString())
        assertTrue(form.binding.payButton.isEnabled)
        // Each pair holds the expected error string and an input that breaks one field: a blank
        // first name, month 13, year 2020, or a four-digit CVC.
        val bad = listOf(
            R.string.payment_card_holder_first_name_error to { form.pay(first = " ") },
            R.string.payment_card_expires_error2 to { form.pay(expiry = "13/2030") },
            R.string.payment_card_expires_error3 to { form.pay(expiry = "12/2020") },
            R.string.payment_card_cvc_error2 to { form.pay(cvc = "1234") },
        )
        for ((message, input) in bad) {
            input()
            awaitToast(app.getString(message))
        }
        // The state still holds the last typed values, including cvc "1234" from the last bad
        // input, so typing reaches the state even when checks fail.
        val state = form.getViewModel().getProducts().value as CreditCardPaymentUiState
        assertEquals(listOf(card, "1234", "Ann"), listOf(state.cardNumber, state.cvc, state.firstName))
        val server = BackendStandIn.shared().server
        val dispatcher = server.dispatcher
        var sent: HttpUrl? = null
        var failing = false
        // Wraps the backend's dispatcher. It records the credit_card form body, parsed as a query
        // string, and can force a 503. Otherwise it delegates.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is cloned so that reading it here leaves it intact for the delegated
                // dispatcher.
                if (request.path!!.endsWith("credit_card")) sent = ("http://h/?" + request.body.clone().readUtf8()).toHttpUrl()
                return if (failing) MockResponse().setResponseCode(503) else dispatcher.dispatch(request)
            }
        }
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.forLanguageTag("ar-EG")) // formats numbers in its own digits
            form.pay(number = "4242424242424241")
            awaitToast("Your card was declined.")
            // Expiry "3/2099" is sent as month "03" in ASCII digits even under ar-EG.
            assertEquals("03", sent!!.queryParameter("month"))
            // The order id sent must start with ASCII digits in an 8-6 pattern.
            assertTrue(sent!!.queryParameter("app_order_id")!!.matches(Regex("[0-9]{8}-[0-9]{6}-.+")))
            failing = true
            form.pay()
            // A 503 from the server shows the retry toast rather than the decline text.
            awaitToast(app.getString(R.string.payment_failed_please_retry))
        } finally {
            Locale.setDefault(locale)
            server.dispatcher = dispatcher
        }
        // Neither a decline nor a failed request closes the form.
        assertFalse(form.isFinishing)
    }

    /** Shop path: Confirmation's PayPal choice opens the order's page; its result goes back to the shop and is queried. */
    @Test
    fun shopPaysThroughPaypalPage() {
        val before = balance()
        val list = openShop()
        val main = list.context as Activity
        list.rootView.findViewById<View>(R.id.checkout_button)!!.performClick()
        val confirmIntent = started(main, Confirmation::class.java)
        val confirmation = open(Confirmation::class.java, confirmIntent)
        // With no click in the list, checkout confirms the 5-coin product at $ 1.99.
        assertEquals("5 coins  $ 1.99", confirmation.findViewById<TextView>(R.id.txt_confirmation_product)!!.text.toString())
        confirmation.findViewById<View>(R.id.btn_pay_paypal)!!.performClick()
        val pageIntent = started(confirmation, WebPaymentActivity::class.java)
        val order = pageIntent.getParcelableExtra<PaymentResult>("params_paypal_payment")!!
        val pageResult = open(WebPaymentActivity::class.java, pageIntent).runPage(order)
        // Delivering the page's OK result to Confirmation makes it finish.
        shadowOf(confirmation).receiveResult(pageIntent, Activity.RESULT_OK, pageResult)
        assertTrue(confirmation.isFinishing)

        // Before the real result, the shop gets a cancel with no data, which must show the toast
        // for resource 0x7f1100be.
        shadowOf(main).receiveResult(confirmIntent, Activity.RESULT_CANCELED, null)
        awaitToast(app.getString(0x7f1100be))
        PaidOrders.markPaid(order.orderNo)
        ShadowToast.reset()
        // After markPaid, the shop receives Confirmation's own result code and intent, queries the
        // order, and credits the 5 coins.
        shadowOf(main).receiveResult(confirmIntent, shadowOf(confirmation).resultCode, shadowOf(confirmation).resultIntent)
        awaitToast(app.getString(R.string.payment_success_balance))
        assertEquals(before + 5, balance())
    }

    /** Card path: the card's page result is polled; unpaid fails, paid (after pending) credits the coins and returns home. */
    @Test
    fun cardOrderPollingCreditsOnlyPaidOrders() {
        val before = balance()
        val form = openCardForm()
        form.pay()
        val pageIntent = started(form, WebPaymentActivity::class.java)
        val order = pageIntent.getParcelableExtra<PaymentResult>("params_paypal_payment")!!
        val pageResult = open(WebPaymentActivity::class.java, pageIntent).runPage(order)
        shadowOf(form).receiveResult(pageIntent, Activity.RESULT_OK, pageResult)
        // The order is not yet paid, so polling ends in the retry toast and the balance is
        // unchanged.
        awaitToast(app.getString(R.string.payment_failed_please_retry))
        assertEquals(before, balance())

        // Marked paid with pendingFirst = 1. The same page result is then delivered again.
        PaidOrders.markPaid(order.orderNo, pendingFirst = 1)
        ShadowToast.reset()
        shadowOf(form).receiveResult(pageIntent, Activity.RESULT_OK, pageResult)
        awaitToast(app.getString(R.string.payment_success_balance))
        await("finish") { form.isFinishing }
        assertEquals(before + 50, balance())
        // Success starts the main screen on the home tab.
        assertEquals(R.id.menu_home, started(form, WallpaperMainActivity::class.java).getIntExtra("params_tab_id", -1))
    }

    /** There is nothing to restore; the screen says so and closes. */
    @Test
    fun restoreSaysNothingToRestore() {
        val restore = Robolectric.buildActivity(RestoreActivity::class.java).setup().get()
        // The toast is already showing right after setup, and the screen is finishing.
        assertEquals(app.getString(R.string.shop_nothing_to_restore), ShadowToast.getTextOfLatestToast()?.toString())
        assertTrue(restore.isFinishing)
    }
}
