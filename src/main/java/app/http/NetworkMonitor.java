package app.http;

import android.net.Network;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the networks that are online: onNetworkChanged records a network that became available or
 * was lost; subclasses hear onConnectivityChanged when "any network online" flips.
 */
public class NetworkMonitor {
    public boolean connected;
    private final Set<Network> online = new HashSet<>();

    public static void onNetworkChanged(NetworkMonitor owner, Network network, boolean available) {
        boolean now;
        synchronized (owner.online) {
            if (available) {
                owner.online.add(network);
            } else {
                owner.online.remove(network);
            }
            now = !owner.online.isEmpty();
        }
        if (now != owner.connected) {
            owner.connected = now;
            owner.onConnectivityChanged(now);
        }
    }

    protected void onConnectivityChanged(boolean connected) {
    }
}
