package app.payment.ui

import android.os.Bundle
import android.app.Activity
import com.dalmenex.wallpaper4k.R
import util.ToastUtils

/**
 * The shop's restore button. Coins are consumed and kept on the device, and the backend offers no
 * purchase history, so there is nothing to restore: the screen says so and closes.
 */
class RestoreActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToastUtils.show(this, getString(R.string.shop_nothing_to_restore))
        finish()
    }
}
