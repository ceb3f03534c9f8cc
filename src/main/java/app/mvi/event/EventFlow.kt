package app.mvi.event

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off events of a view model for its screen: [post] buffers an event until [flow] is collected;
 * each event is delivered once. [flow] is also the holder's f.
 */
class EventFlow : E3.u_2() {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val flow = O4.c_2(channel.receiveAsFlow())

    init {
        f = flow
    }

    fun post(event: Any?) {
        channel.trySend(event)
    }
}
