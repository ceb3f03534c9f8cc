/*
 * Wires two views to separate SettingsClickListener instances. The second argument differs per
 * view: 0 for the back arrow and 1 for the content row.
 */
package com.dalmenex.wallpaper4k.app.ui.activity

import androidx.lifecycle.ViewModel
import app.base.BaseActivity
import app.payment.creditcard.SettingsBinder
import app.payment.creditcard.SettingsClickListener
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.databinding.ActivitySettingsBinding

/** Settings: back, and a feedback row that opens an email to support. */
class SettingsActivity : BaseActivity<ViewModel, ActivitySettingsBinding>(R.layout.activity_settings, SettingsBinder.INSTANCE) {
    override fun initView() {
        binding.ivBack.setOnClickListener(SettingsClickListener(this, 0))
        binding.clContent.setOnClickListener(SettingsClickListener(this, 1))
    }
}
