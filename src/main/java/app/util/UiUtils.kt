package app.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.insets.WindowInsetsPadding
import g0.o_2

object UiUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Calls [block] with the system-bar insets each time they are applied to [view]. */
    @JvmStatic
    fun applyInsets(view: View, block: (WindowInsetsPadding) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            block(WindowInsetsPadding(bars.left, bars.top, bars.right, bars.bottom))
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /** The app's loading dialog, from the slot LoadingDialogHelper.initLoadingDialog fills. */
    @JvmStatic
    fun loadingDialog(): o_2 = a3.a_2.b?.getLoadingDialog()
        ?: throw IllegalArgumentException("please call LoadingDialogHelper.initLoadingDialog")
}
