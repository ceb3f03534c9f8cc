/*
 * Shows the product passed in the intent and offers two ways to pay. The card button opens the
 * card form with the same product. The PayPal button posts a selection and a checkout to the shop
 * view model, and the OpenPaypalPaymentEvent that follows launches the payment page.
 */
package app.payment.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ext.bindViewModel
import app.message.MessageHost
import app.payment.flow.CheckoutAction
import app.payment.flow.OpenPaypalPaymentEvent
import app.payment.flow.SelectProduct
import app.payment.flow.ShopViewModel
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity
import com.dalmenex.wallpaper4k.payment.entity.Product
import com.dalmenex.wallpaper4k.payment.ui.activity.WebPaymentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import util.ToastUtils

/**
 * The shop's checkout for the selected product ("params_product"): pay by card (the card form) or
 * by PayPal (the shop's order, then the order's page). The page's result goes back to the shop.
 */
class Confirmation : AppCompatActivity(), MessageHost {
    private val vm: ShopViewModel by viewModels { Z4.g_2.m(this, defaultViewModelProviderFactory) }

    /**
     * Registered as a property initializer because a result launcher must be registered before the
     * activity starts. The page's result code and data pass straight through, then this screen
     * closes.
     */
    private val paypalPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode, it.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val product = intent.getParcelableExtra<Product>("params_product") ?: return finish()
        setContentView(R.layout.activity_confirmation)
        // Joins the coin text and the shown price with two spaces. For example, coin 100 and
        // showPrice "$0.99" give the shop_coins text for 100, two spaces, then "$0.99".
        findViewById<TextView>(R.id.txt_confirmation_product)!!.text =
            getString(R.string.shop_coins, product.coin) + "  " + product.showPrice
        findViewById<TextView>(R.id.btn_pay_card)!!.setOnClickListener {
            startActivity(Intent(this, CreditCardPaymentActivity::class.java).putExtra("params_product", product))
        }
        findViewById<TextView>(R.id.btn_pay_paypal)!!.setOnClickListener {
            // SelectProduct must be posted first, because PaypalCheckout reads the selected
            // product from the shop state and returns without doing anything when it is missing.
            vm.post(SelectProduct(product))
            vm.post(CheckoutAction)
        }
        bindViewModel(vm, this)
        (vm.eventFlow.value as Flow<*>).onEach {
            // Only OpenPaypalPaymentEvent is acted on. Collection runs in lifecycleScope, so it
            // stops when the activity is destroyed.
            if (it is OpenPaypalPaymentEvent) {
                paypalPage.launch(Intent(this, WebPaymentActivity::class.java).putExtra("params_paypal_payment", it.params))
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * status is ignored; every message is shown as a toast.
     */
    override fun showMessage(status: Int, text: String) = ToastUtils.show(this, text)
}
