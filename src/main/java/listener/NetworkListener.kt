package listener

import app.network.NetworkType

/** Told of network changes; add it to NetworkStateNotifier.listeners. */
fun interface NetworkListener {
    fun onNetworkStateChanged(isConnected: Boolean, type: NetworkType)
}
