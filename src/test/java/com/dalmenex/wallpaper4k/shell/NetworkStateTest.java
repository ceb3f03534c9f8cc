/*
 * Checks two network callbacks. The first test takes the NetworkStateCallback the app registered
 * with ConnectivityManager and feeds it capability changes and a loss for one Network. It records
 * what NetworkStateNotifier's listeners receive and expects a state that repeats the previous one
 * to be dropped. The second test checks that NetworkAvailabilityCallback passes onAvailable and
 * onLost to its NetworkMonitor as true and false. The listener is removed in finally because the
 * listeners collection is static and would outlive the test.
 */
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
import java.util.Arrays;
import java.util.List;
import listener.NetworkListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The callback registered at start tells listeners each change of network once. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {
    @Test
    public void registeredCallbackNotifiesListenersOnChange() {
        Application app = RuntimeEnvironment.getApplication();
        // The network type is read only with this permission; the last step denies it to get
        // NETWORK_UNKNOWN.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // The callback is picked out of those the shadow manager recorded, so the instance under
        // test is the one registered at start.
        NetworkStateCallback callback = (NetworkStateCallback) shadowOf(manager).getNetworkCallbacks().stream()
                .filter(c -> c instanceof NetworkStateCallback).findFirst().get();
        // 7 serves only as the id of this shadow Network.
        Network network = ShadowNetwork.newInstance(7);
        List<String> seen = new ArrayList<>();
        NetworkListener listener = (connected, type) -> seen.add(connected + " " + type);
        NetworkStateNotifier.listeners.add(listener);
        try {
            // Wi-Fi gives "true NETWORK_WIFI", the same Wi-Fi state again gives nothing, and
            // cellular then gives "true NETWORK_MOBILE".
            callback.onCapabilitiesChanged(network, on(manager, network, NetworkCapabilities.TRANSPORT_WIFI));
            callback.onCapabilitiesChanged(network, on(manager, network, NetworkCapabilities.TRANSPORT_WIFI));
            callback.onCapabilitiesChanged(network, on(manager, network, NetworkCapabilities.TRANSPORT_CELLULAR));
            // Lost, with no active network left.
            shadowOf(manager).setActiveNetworkInfo(null);
            // With no active network left, the loss reports "false NETWORK_NONE".
            callback.onLost(network);
            // Back on the type held before the loss: reported again.
            callback.onCapabilitiesChanged(network, on(manager, network, NetworkCapabilities.TRANSPORT_CELLULAR));
            // Without the permission the type cannot be read.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
            // With the permission denied, Wi-Fi reports "false NETWORK_UNKNOWN".
            callback.onCapabilitiesChanged(network, on(manager, network, NetworkCapabilities.TRANSPORT_WIFI));
        } finally {
            NetworkStateNotifier.listeners.remove(listener);
        }
        // Six calls give five entries: only the repeated Wi-Fi state was dropped, while cellular
        // after the loss counts as a change.
        assertEquals(Arrays.asList("true NETWORK_WIFI", "true NETWORK_MOBILE", "false NETWORK_NONE",
                "true NETWORK_MOBILE", "false NETWORK_UNKNOWN"), seen);
    }

    /** app.http.NetworkAvailabilityCallback hands availability to its monitor. */
    @Test
    public void httpCallbackForwardsToMonitor() {
        List<Boolean> changes = new ArrayList<>();
        // onConnectivityChanged is overridden to record each value the callback passes on.
        app.http.NetworkMonitor monitor = new app.http.NetworkMonitor() {
            @Override protected void onConnectivityChanged(boolean connected) {
                changes.add(connected);
            }
        };
        app.http.NetworkAvailabilityCallback callback = new app.http.NetworkAvailabilityCallback(monitor);
        Network network = ShadowNetwork.newInstance(3);
        callback.onAvailable(network);
        callback.onLost(network);
        assertEquals(Arrays.asList(true, false), changes);
    }

    /**
     * The capabilities are also stored on the shadow manager for this network, so a callback that
     * reads them back from the manager sees the same transport as the argument it was given.
     */
    private static NetworkCapabilities on(ConnectivityManager manager, Network network, int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        return capabilities;
    }
}
