package com.dalmenex.wallpaper4k.payment.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.payment.creditcard.SwitchableClickListener
import app.payment.model.PaymentResult
import com.dalmenex.wallpaper4k.R

/**
 * Shows an order's payment page (the "params_paypal_payment" extra) in a WebView. Once the page
 * navigates to a url holding one of the order's monitored parts, the screen ends with RESULT_OK
 * and the order under "params_payment_result", for the caller to query.
 */
class WebPaymentActivity : AppCompatActivity() {

    private lateinit var payment: PaymentResult
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        payment = intent.getParcelableExtra<PaymentResult>("params_paypal_payment") ?: return finish()
        setContentView(R.layout.activity_web_payment)
        webView = findViewById<WebView>(R.id.web_payment_view)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                onNavigation(url)
            }
        }
        findViewById<TextView>(R.id.txt_web_payment_price)!!.text = payment.product.showPrice
        findViewById<TextView>(R.id.btn_start_payment)!!.setOnClickListener(SwitchableClickListener(3, this))
    }

    /** Opens the order's payment page. */
    fun startPayment() {
        webView.loadUrl(payment.payOrderId)
    }

    private fun onNavigation(url: String) {
        if (isFinishing || payment.payMethod.none { it.isNotEmpty() && url.contains(it) }) return
        setResult(Activity.RESULT_OK, Intent().putExtra("params_payment_result", payment))
        finish()
    }
}
