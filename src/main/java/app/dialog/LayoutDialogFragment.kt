package app.dialog

import android.view.View
import app.insets.WindowInsetsPadding

/** What a BaseDialogFragment subclass supplies: its layout and how it sets it up. */
interface LayoutDialogFragment {
    val layoutId: Int
    fun applyContentPadding(contentPadding: WindowInsetsPadding)
    fun setupViews(view: View)
}
