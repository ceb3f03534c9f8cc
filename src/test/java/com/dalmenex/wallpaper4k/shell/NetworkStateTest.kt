package com.dalmenex.wallpaper4k.shell

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import app.network.NetworkStateCallback
import app.network.NetworkStateNotifier
import app.network.NetworkType
import listener.NetworkListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** J16: the callback registered at start reports a change of network type once to the listeners. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateTest {
    @Test
    fun registeredCallbackNotifiesListenersOnChange() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val callback = shadowOf(manager).networkCallbacks.filterIsInstance<NetworkStateCallback>().single()
        val network = ShadowNetwork.newInstance(7)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(network, wifi)
        val seen = ArrayList<Pair<Boolean, NetworkType>>()
        val listener = NetworkListener { connected, type -> seen.add(connected to type) }
        NetworkStateNotifier.listeners.add(listener)
        try {
            callback.onCapabilitiesChanged(network, wifi)
            callback.onCapabilitiesChanged(network, wifi)
        } finally {
            NetworkStateNotifier.listeners.remove(listener)
        }
        assertEquals(listOf(true to NetworkType.NETWORK_WIFI), seen)
    }
}
