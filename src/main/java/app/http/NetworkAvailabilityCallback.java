package app.http;

import E3.u_2;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Forwards network changes to the monitor, passing true when a network becomes available and false
 * when it is lost.
 */
public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final u_2 monitor;

    public NetworkAvailabilityCallback(u_2 monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        u_2.a(this.monitor, network, true);
    }

    @Override
    public final void onLost(Network network) {
        u_2.a(this.monitor, network, false);
    }
}
