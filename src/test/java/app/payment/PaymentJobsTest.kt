package app.payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.model.PaymentResult
import app.payment.ui.RestoreActivity
import backend.BackendStandIn
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity
import com.dalmenex.wallpaper4k.payment.entity.Product
import com.dalmenex.wallpaper4k.payment.ui.activity.WebPaymentActivity
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    private lateinit var backend: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication()
    private val product = Product(id = 3, showPrice = "$ 14.99", price = 14.99f, coin = 50)

    @Before
    fun startBackend() {
        backend = BackendStandIn.shared()
    }

    private fun balance() = runBlocking { ServiceLocator.instance!!.accountUseCase.accountFlow.first()?.coins ?: 0 }

    /** Runs the main looper (and its clock, for the poll delays) until done() holds. */
    private fun await(what: String, done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(5)
        }
        fail("timed out waiting for $what")
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun openCardForm(): CreditCardPaymentActivity {
        val intent = Intent(app, CreditCardPaymentActivity::class.java).putExtra("params_product", product)
        return Robolectric.buildActivity(CreditCardPaymentActivity::class.java, intent).setup().get()
    }

    private fun CreditCardPaymentActivity.fill(card: String, expiry: String = "3/2099", cvc: String = "123", first: String = "Ann") {
        with(binding) {
            firstNameInput.setText(first)
            lastNameInput.setText("Lee")
            cardNumberInput.setText(card)
            expireDateInput.setText(expiry)
            cvcInput.setText(cvc)
            emailInput.setText("ann@example.com")
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun CreditCardPaymentActivity.pay(expectToast: String) {
        ShadowToast.reset()
        binding.payButton.performClick()
        await("toast '$expectToast'") { toast() == expectToast }
    }

    /** The page the WebView would load: fetching it lets the stand-in mark the order paid. */
    private fun visitPaymentPage(result: PaymentResult) = URL(result.payOrderId).readBytes()

    /** J10: the shop lists the nine products under a header showing the selection; a click selects. */
    @Test
    fun shopListsAndSelectsProducts() {
        val intent = Intent(app, WallpaperMainActivity::class.java).putExtra("params_tab_id", R.id.menu_shop)
        val main = Robolectric.buildActivity(WallpaperMainActivity::class.java, intent).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.rv_continent)!!
        await("products") { list.adapter?.itemCount == 10 && list.findViewHolderForAdapterPosition(0) != null }
        fun header() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txt_header_coins)!!.text.toString()
        assertEquals("5 coins", header())
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        await("selection") { header() == "15 coins" }
        assertTrue(list.findViewHolderForAdapterPosition(2)!!.itemView.isSelected)
    }

    /** J11 + J13: a filled form pays at once (step complete); the poll credits the coins and leaves. */
    @Test
    fun cardPaymentCreditsCoins() {
        val before = balance()
        val form = openCardForm()
        assertEquals("$ 14.99", form.binding.payButton.text.toString())
        form.fill("4242424242424242")
        form.pay(app.getString(R.string.payment_success_balance))
        await("finish") { form.isFinishing }
        assertEquals(before + 50, balance())
        val next = shadowOf(form).nextStartedActivity
        assertEquals(WallpaperMainActivity::class.java.name, next.component!!.className)
        assertEquals(R.id.menu_home, next.getIntExtra("params_tab_id", -1))
    }

    /** J11 rules: local field checks, the server's decline text, and J13's failed order. */
    @Test
    fun cardFormRejectsBadInput() {
        val form = openCardForm()
        val before = balance()
        form.fill("4242424242424242", first = " ")
        form.pay(app.getString(R.string.payment_card_holder_first_name_error))
        form.fill("4242424242424242", expiry = "3/27")
        form.pay(app.getString(R.string.payment_card_expires_error2))
        form.fill("4242424242424242", expiry = "12/2020")
        form.pay(app.getString(R.string.payment_card_expires_error3))
        form.fill("4242424242424242", cvc = "1234")
        form.pay(app.getString(R.string.payment_card_cvc_error2))
        form.fill(BackendStandIn.CARD_DECLINED)
        form.pay("Your card was declined.")
        form.fill(BackendStandIn.CARD_FAILS)
        form.pay(app.getString(R.string.payment_failed_please_retry))
        assertFalse(form.isFinishing)
        assertEquals(before, balance())
    }

    /** J11 web step + J12: the card's page opens; reaching the monitored url returns the order for querying. */
    @Test
    fun cardWebPageResultIsQueried() {
        val before = balance()
        val form = openCardForm()
        form.fill(BackendStandIn.CARD_WEBVIEW)
        form.binding.payButton.performClick()
        var opened: Intent? = null
        await("web page") { shadowOf(form).nextStartedActivityForResult?.intent?.also { opened = it } != null }
        assertEquals(WebPaymentActivity::class.java.name, opened!!.component!!.className)

        val web = Robolectric.buildActivity(WebPaymentActivity::class.java, opened).setup().get()
        web.findViewById<TextView>(R.id.btn_start_payment)!!.performClick()
        val order = opened!!.getParcelableExtra<PaymentResult>("params_paypal_payment")!!
        visitPaymentPage(order)
        val webView = web.findViewById<android.webkit.WebView>(R.id.web_payment_view)!!
        shadowOf(webView).webViewClient.onPageStarted(webView, backend.baseUrl() + "pay/elsewhere", null)
        assertFalse(web.isFinishing)
        shadowOf(webView).webViewClient.onPageStarted(webView, backend.baseUrl() + BackendStandIn.MONITOR, null)
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)

        ShadowToast.reset()
        shadowOf(form).receiveResult(opened, Activity.RESULT_OK, shadowOf(web).resultIntent)
        await("credit") { balance() == before + 50 }
    }

    /** J12 shop path + J13: checkout opens the PayPal page; its result is polled and credits the coins. */
    @Test
    fun shopCheckoutThroughPaypal() {
        val before = balance()
        val intent = Intent(app, WallpaperMainActivity::class.java).putExtra("params_tab_id", R.id.menu_shop)
        val main = Robolectric.buildActivity(WallpaperMainActivity::class.java, intent).setup().get()
        await("products") { main.findViewById<RecyclerView>(R.id.rv_continent)!!.adapter?.itemCount == 10 }
        main.findViewById<TextView>(R.id.checkout_button)!!.performClick()
        var opened: Intent? = null
        await("PayPal page") { shadowOf(main).nextStartedActivityForResult?.intent?.also { opened = it } != null }
        val order = opened!!.getParcelableExtra<PaymentResult>("params_paypal_payment")!!
        assertEquals(5, order.product.coin)

        ShadowToast.reset()
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null)
        await("no-result message") { toast() == app.getString(R.string.payment_failed_please_retry) }

        visitPaymentPage(order)
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, Intent().putExtra("params_payment_result", order))
        await("credit") { balance() == before + 5 }
    }

    /** J14: there is nothing to restore; the screen says so and closes. */
    @Test
    fun restoreSaysNothingToRestore() {
        val restore = Robolectric.buildActivity(RestoreActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.shop_nothing_to_restore), toast())
        assertTrue(restore.isFinishing)
    }
}
