package app.mvi.base

import androidx.lifecycle.ViewModel
import app.mvi.channel.EventChannel
import app.mvi.effect.HideLoadingEffect
import app.mvi.effect.MessageEffect
import app.mvi.effect.ShowLoadingEffect
import app.mvi.effect.UiEffect
import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base of the app's view models. Messages and loading go out as [effects], which
 * app.ext.bindViewModel delivers to the screen; [post] sends an action to the view model's own
 * action channel (set by a0.e_2.L).
 */
abstract class BaseViewModel : ViewModel() {
    private val effectChannel = Channel<UiEffect>(Channel.UNLIMITED)

    val effects: Flow<UiEffect> = effectChannel.receiveAsFlow()

    @JvmField
    var actions: EventChannel? = null

    fun showMessage(resId: Int, status: Int) {
        effectChannel.trySend(MessageEffect(resId, status, null))
    }

    fun showHint(status: Int, text: String) {
        effectChannel.trySend(MessageEffect(0, status, text))
    }

    fun showLoading() {
        effectChannel.trySend(ShowLoadingEffect)
    }

    fun hideLoading() {
        effectChannel.trySend(HideLoadingEffect)
    }

    fun post(action: IUiAction) {
        actions!!.send(action)
    }
}
