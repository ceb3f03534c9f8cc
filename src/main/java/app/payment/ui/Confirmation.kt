package app.payment.ui

import com.dalmenex.wallpaper4k.payment.ui.activity.WebPaymentActivity

/** The shop's checkout confirmation: the ordered product's PayPal page. */
typealias Confirmation = WebPaymentActivity
