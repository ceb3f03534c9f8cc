package app.mvi.event

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off events of a view model for its screen: [post] buffers an event until [flow] is collected;
 * each event is delivered once.
 */
class EventFlow {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val flow = O4.c_2(channel.receiveAsFlow())

    fun post(event: Any?) {
        channel.trySend(event)
    }
}
