/*
 * Wires the welcome card's click to SwitchableClickListener with index 1 and registers
 * ActivityContextListener with index 1 in init, so it runs once onCreate makes the context
 * available.
 */
package com.dalmenex.wallpaper4k.app.ui.activity

import androidx.lifecycle.ViewModel
import app.base.BaseActivity
import app.payment.creditcard.ActivityContextListener
import app.payment.creditcard.MainActivityBinder
import app.payment.creditcard.SwitchableClickListener
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.databinding.ActivityMainBinding

/** Welcome screen (launcher). Its card records that the user entered and opens the main shell. */
class MainActivity : BaseActivity<ViewModel, ActivityMainBinding>(R.layout.activity_main, MainActivityBinder.INSTANCE) {
    @JvmField var injected: Boolean = false

    init {
        addOnContextAvailableListener(ActivityContextListener(this, 1))
    }

    fun c(): Any = c3.b_2(this).c()

    override fun initView() {
        // The card is the only view given a listener, so every other view on this screen ignores
        // clicks.
        binding.card.setOnClickListener(SwitchableClickListener(1, this))
    }
}
