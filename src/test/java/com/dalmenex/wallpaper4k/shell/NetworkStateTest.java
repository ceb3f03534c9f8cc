package com.dalmenex.wallpaper4k.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.network.NetworkStateCallback;
import app.network.NetworkStateNotifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import listener.NetworkListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** J16: the callback registered at start reports a change of network type once to the listeners. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {
    @Test
    public void registeredCallbackNotifiesListenersOnChange() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkStateCallback callback = (NetworkStateCallback) shadowOf(manager).getNetworkCallbacks().stream()
                .filter(c -> c instanceof NetworkStateCallback).findFirst().get();
        Network network = ShadowNetwork.newInstance(7);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(network, wifi);
        List<String> seen = new ArrayList<>();
        NetworkListener listener = (connected, type) -> seen.add(connected + " " + type);
        NetworkStateNotifier.listeners.add(listener);
        try {
            callback.onCapabilitiesChanged(network, wifi);
            callback.onCapabilitiesChanged(network, wifi);
        } finally {
            NetworkStateNotifier.listeners.remove(listener);
        }
        assertEquals(Collections.singletonList("true NETWORK_WIFI"), seen);
    }
}
