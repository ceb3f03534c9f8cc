/*
 * Relays network events to a NetworkMonitor. onAvailable passes true and onLost passes false to
 * NetworkMonitor.onNetworkChanged, together with the held monitor and the affected network.
 */
package app.http;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkAvailabilityCallback(NetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        NetworkMonitor.onNetworkChanged(this.monitor, network, true);
    }

    @Override
    public final void onLost(Network network) {
        NetworkMonitor.onNetworkChanged(this.monitor, network, false);
    }
}
