/*
 * Base class for fragments that inflates a layout taken from app.base.BaseFragment's layoutId and
 * runs one-time and per-view hooks for subclasses. H sets F and calls onFirstStart only on its
 * first run for this instance. L applies insets, then setupViews, then onContentReady, in that
 * order. Message and progress calls go to a MessageDelegate and a lazily created
 * ProgressViewModel.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.insets.ContentPadding
import app.message.MessageDelegate
import app.message.MessageHost
import app.progress.ProgressHost
import app.progress.ProgressOwner
import app.progress.ProgressViewModel
import app.screen.ScreenHost
import app.util.UiUtils
import g0.o_2
import g0.w_2

abstract class BaseFragment : w_2(), ScreenHost, MessageHost, ProgressHost, ProgressOwner {

    private val helper = MessageDelegate()
    private val viewModel: ProgressViewModel by lazy { ProgressViewModel(this) }
    /**
     * Never reset, so a fragment instance calls onFirstStart at most once, even when H runs many
     * times.
     */
    private var initialized = false

    override fun B(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The cast requires every subclass to extend app.base.BaseFragment; a layoutId of 0 yields
        // no view.
        val resId = (this as app.base.BaseFragment<*>).layoutId
        return if (resId != 0)
            inflater.inflate(resId, group, false)
        else null
    }

    override fun H() {
        // F is set to true on every call, before the first-start check.
        F = true
        if (!initialized) {
            onFirstStart()
            initialized = true
        }
    }

    override fun L(view: View, bundle: Bundle?) {
        // Padding from the insets goes to applyContentPadding, which does nothing unless
        // overridden.
        UiUtils.applyInsets(view) {
            applyContentPadding(it)
        }
        setupViews(view)
        onContentReady()
    }

    /**
     * Called at the end of [L], after the views have been set up.
     */
    open fun onContentReady() {}

    final override fun showMessage(n: Int, charSequence: String) = helper.showMessage(n, charSequence)

    /**
     * Called once, the first time [H] runs.
     */
    open fun onFirstStart() {}

    open fun applyContentPadding(contentPadding: ContentPadding) {}

    /**
     * Passes the resource id, the int and the format arguments unchanged to the helper; a null
     * array is forwarded as null.
     */
    fun notifyFormatted(resId: Int, n: Int, message: Array<Any?>?) {
        helper.showFormattedMessage(resId, n, message)
    }

    final override fun showProgress(): Unit = viewModel.showProgress()

    final override fun getLoadingDialog(): o_2 = UiUtils.loadingDialog()

    final override fun hideProgress() = viewModel.hideProgress()
}
