package app.dialog

import android.view.View
import app.insets.WindowInsetsPadding
import app.ui.BaseDialogFragment
import com.dalmenex.wallpaper4k.R

/** The dialog shown while a screen waits for work to finish. */
class LoadingDialogFragment : BaseDialogFragment(), LayoutDialogFragment {
    override val layoutId = R.layout.dialog_loading

    override fun applyContentPadding(contentPadding: WindowInsetsPadding) {}

    override fun setupViews(view: View) {
        isCancelable = false
    }
}
