/*
 * Turns showProgress and hideProgress into loading effects and feeds each one straight to an
 * EffectCollector of kind -1. That collector wraps a dialog helper bound to the owner's fragment
 * manager.
 */
package app.progress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.mvi.effect.HideLoadingEffect
import app.mvi.effect.LoadingDialogHelper
import app.mvi.effect.ShowLoadingEffect
import app.mvi.effect.UiEffect
import app.payment.flow.EffectCollector

/**
 * Shows and hides the loading dialog in the owner's fragment manager, through EffectCollector's
 * loading branch.
 */
open class ProgressViewModel(private val owner: ProgressOwner) {
    /**
     * Built on first use, so the owner must be a Fragment or a FragmentActivity by then; any other
     * owner throws at that point.
     */
    private val helper by lazy {
        LoadingDialogHelper.forScreen(
            when (owner) {
                is Fragment -> owner.childFragmentManager
                is FragmentActivity -> owner.supportFragmentManager
                else -> throw IllegalArgumentException("$owner has no fragment manager")
            }
        )
    }

    fun showProgress() = post(ShowLoadingEffect)

    fun hideProgress() = post(HideLoadingEffect)

    private fun post(effect: UiEffect) {
        // A new collector is built for each effect, around the same helper.
        EffectCollector(-1, helper).a(effect, null)
    }
}
