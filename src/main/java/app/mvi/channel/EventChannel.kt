package app.mvi.channel

import app.payment.flow.EffectCollector
import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A view model's action input. Actions are buffered until [collectIn] hands them, one after another,
 * to [handler] (through EffectCollector kind 4).
 */
class EventChannel(@JvmField val handler: Function1<*, *>) {
    private val channel = Channel<IUiAction>(Channel.UNLIMITED)

    fun send(action: IUiAction) {
        channel.trySend(action)
    }

    fun collectIn(scope: CoroutineScope): Job = scope.launch {
        channel.receiveAsFlow().collect(EffectCollector(4, this@EventChannel))
    }
}
