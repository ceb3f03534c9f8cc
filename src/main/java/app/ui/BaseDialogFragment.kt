/*
 * Base class for dialog fragments that inflates the subclass's layout, styles the dialog window
 * and passes inset-derived padding back to the subclass. Message and progress calls go to a
 * MessageDelegate and a ProgressViewModel. Both casts to LayoutDialogFragment mean every subclass
 * must implement it, or B and L throw ClassCastException.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.LayoutDialogFragment
import app.message.MessageDelegate
import app.message.MessageHost
import app.progress.ProgressHost
import app.progress.ProgressOwner
import app.progress.ProgressViewModel
import app.screen.ScreenHost
import app.util.UiUtils
import app.window.WindowStyler
import g0.o_2
import h.B_2

abstract class BaseDialogFragment : B_2(), ScreenHost, MessageHost, ProgressHost, ProgressOwner {

    private val helper = MessageDelegate()
    /**
     * Created lazily, on the first showProgress or hideProgress call, so construction never builds
     * it.
     */
    private val viewModel: ProgressViewModel by lazy { ProgressViewModel(this) }

    override fun A(bundle: Bundle?) {
        super.A(bundle)
    }

    override fun B(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // A layoutId of 0 means no layout, so B returns null instead of inflating; the view is
        // inflated unattached.
        val resId = (this as LayoutDialogFragment).layoutId
        return if (resId != 0) inflater.inflate(resId, group, false) else null
    }

    override fun L(view: View, bundle: Bundle?) {
        j0?.window?.apply {
            WindowStyler.style(this)
            // The !! throws if the decor view has no content view.
            val content: View = decorView.findViewById(android.R.id.content)!!
            // Insets are applied to the window content, not to the fragment view, and window
            // styling finishes before setupViews runs.
            UiUtils.applyInsets(content) {
                (this@BaseDialogFragment as LayoutDialogFragment).applyContentPadding(it)
            }
        }
        (this as LayoutDialogFragment).setupViews(view)
    }

    final override fun showMessage(n: Int, charSequence: String) = helper.showMessage(n, charSequence)

    final override fun W(): Dialog = BaseDialog(P(), d0)

    final override fun showProgress(): Unit = viewModel.showProgress()

    final override fun getLoadingDialog(): o_2 = UiUtils.loadingDialog()

    final override fun hideProgress() = viewModel.hideProgress()

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
