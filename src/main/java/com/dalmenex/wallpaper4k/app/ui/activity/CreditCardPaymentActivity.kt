/*
 * Turns the card form into events and state. A SearchTextWatcher on each field pushes its text
 * into PaymentViewModel. Collectors launched in lifecycleScope feed the view model's form state
 * and payment result back into the views. The launcher is registered as a field initializer,
 * because registerForActivityResult must be called before the activity is started.
 */
package com.dalmenex.wallpaper4k.app.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.ext.bindViewModel
import app.payment.creditcard.ActionDispatcher
import app.payment.creditcard.ActivityContextListener
import app.payment.creditcard.ButtonEnabledSync
import app.payment.creditcard.CardNumberInputSync
import app.payment.creditcard.ContinuationOwner
import app.payment.creditcard.CreditCardBinder
import app.payment.creditcard.CvcInputSync
import app.payment.creditcard.EmailInputSync
import app.payment.creditcard.ExpireDateInputSync
import app.payment.creditcard.FirstNameInputSync
import app.payment.creditcard.IndexedFlow
import app.payment.creditcard.LastNameInputSync
import app.payment.creditcard.PaymentResultHandler
import app.payment.creditcard.ProductTitleBinder
import app.payment.creditcard.SearchTextWatcher
import app.payment.creditcard.SwitchableClickListener
import app.payment.flow.PaymentViewModel
import app.payment.flow.UpdateProduct
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.databinding.ActivityCreditCardPaymentBinding
import com.dalmenex.wallpaper4k.payment.entity.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The card form. The product to buy comes in the "params_product" extra. Each field sends its text
 * to the view model, and the form state flows back into the fields, the pay button's price and its
 * enabled state; the view model's events open the card's web page or end the screen.
 */
class CreditCardPaymentActivity :
    BaseActivity<PaymentViewModel, ActivityCreditCardPaymentBinding>(R.layout.activity_credit_card_payment, CreditCardBinder.INSTANCE),
    e3.b_2 {

    @JvmField
    var injected: Boolean = false

    /**
     * Created lazily on first read, through the factory returned by
     * getDefaultViewModelProviderFactory, and kept across configuration changes.
     */
    private val vm: PaymentViewModel by viewModels()

    /** Opens the card's web page; ActionDispatcher(0) queries the order once the page is done. */
    @JvmField
    val requestLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher(0, this))

    init {
        // Registered in init so that it is in place when onCreate makes the context available and
        // fires these listeners.
        addOnContextAvailableListener(ActivityContextListener(this, 0))
    }

    override fun c(): Any = c3.b_2(this).c()

    fun getViewModel(): PaymentViewModel = vm

    /**
     * viewModels() asks this method for its factory when vm is first read, so the default factory
     * is passed through here before any view model exists.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        Z4.g_2.m(this, super.getDefaultViewModelProviderFactory())

    override fun initView() {
        bindViewModel(vm, this)
        with(binding) {
            // Watcher indices run cvc 0, email 1, first name 2, last name 3, card number 4, expiry
            // 5. The IndexedFlow indices below follow a different order (card number 0 through
            // last name 5), so a change to one set does not carry over to the other.
            cvcInput.addTextChangedListener(SearchTextWatcher(this@CreditCardPaymentActivity, 0))
            emailInput.addTextChangedListener(SearchTextWatcher(this@CreditCardPaymentActivity, 1))
            firstNameInput.addTextChangedListener(SearchTextWatcher(this@CreditCardPaymentActivity, 2))
            lastNameInput.addTextChangedListener(SearchTextWatcher(this@CreditCardPaymentActivity, 3))
            cardNumberInput.addTextChangedListener(SearchTextWatcher(this@CreditCardPaymentActivity, 4))
            expireDateInput.addTextChangedListener(SearchTextWatcher(this@CreditCardPaymentActivity, 5))
            payButton.setOnClickListener(SwitchableClickListener(0, this@CreditCardPaymentActivity))
        }
        // getParcelableExtra(String) is deprecated from API 33 in favour of the typed overload. If
        // the extra is absent, no UpdateProduct is sent.
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Product>("params_product")?.let { vm.getEvents().send(UpdateProduct(it)) }
        // The form flow is read once and shared: each IndexedFlow wraps the same flow with its own
        // index, 0 to 5 for the inputs, 6 for the product title and 7 for the pay button's enabled
        // state.
        val form = vm.getProducts()
        collect(IndexedFlow(form, 0), CardNumberInputSync(this, null))
        collect(IndexedFlow(form, 1), CvcInputSync(this, null))
        collect(IndexedFlow(form, 2), EmailInputSync(this, null))
        collect(IndexedFlow(form, 3), ExpireDateInputSync(this, null))
        collect(IndexedFlow(form, 4), FirstNameInputSync(this, null))
        collect(IndexedFlow(form, 5), LastNameInputSync(this, null))
        collect(IndexedFlow(form, 6), ProductTitleBinder(this, null))
        collect(IndexedFlow(form, 7), ButtonEnabledSync(this, null))
        // paypalResult.value is cast to Flow, and a value of any other type throws
        // ClassCastException here.
        collect(vm.paypalResult.value as Flow<*>, PaymentResultHandler(this, null))
    }

    private fun collect(flow: Flow<*>, step: t3.c_2) {
        // Each collection lives in lifecycleScope. It is cancelled when the activity is destroyed
        // but keeps running while the activity is stopped, unlike the repeatOnLifecycle collectors
        // in WallpaperDetailActivity.
        lifecycleScope.launch { flow.collect(ContinuationOwner(step)) }
    }
}
