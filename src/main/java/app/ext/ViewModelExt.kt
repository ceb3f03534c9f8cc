package app.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.message.MessageHost
import app.mvi.base.BaseViewModel
import app.mvi.effect.LoadingDialogHelper
import app.mvi.effect.MessageEffect
import app.payment.flow.EffectCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects [flow] into [block] while the screen is at least STARTED (a fragment's view lifecycle
 * once its view exists). Collection ends with that lifecycle.
 */
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit): Job {
    val lifecycleOwner = if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner
    return lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}

/**
 * Delivers [vm]'s effects to the screen [owner]: messages to its MessageHost.showMessage, loading
 * show/hide to the loading dialog (EffectCollector with a LoadingDialogHelper for the screen).
 */
fun bindViewModel(vm: BaseViewModel, owner: LifecycleOwner) {
    val fragmentManager = when (owner) {
        is Fragment -> owner.childFragmentManager
        is FragmentActivity -> owner.supportFragmentManager
        else -> null
    }
    val loading: FlowCollector<Any?>? =
        fragmentManager?.let { EffectCollector(5, LoadingDialogHelper.forScreen(it)) }
    collectFlow(owner, vm.effects) { effect ->
        if (effect is MessageEffect) {
            val context = if (owner is Fragment) owner.requireContext() else owner as Activity
            val text = effect.text ?: context.getString(effect.resId)
            (owner as? MessageHost)?.showMessage(effect.status, text)
        } else {
            loading?.emit(effect)
        }
    }
}
