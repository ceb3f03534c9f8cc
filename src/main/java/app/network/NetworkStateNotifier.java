/*
 * Sends each network type to every registered listener, together with a flag that says whether the
 * device counts as connected.
 */
package app.network;

import java.util.concurrent.CopyOnWriteArrayList;

import listener.NetworkListener;

public final class NetworkStateNotifier {
    public static final NetworkStateNotifier INSTANCE = new NetworkStateNotifier();
    public static final CopyOnWriteArrayList<NetworkListener> listeners = new CopyOnWriteArrayList<>();

    public static final void notifyListeners(NetworkType networkType) {
        // Locking the shared instance keeps concurrent notifications from interleaving, so each
        // listener receives one call at a time.
        synchronized (INSTANCE) {
            // Connected means Wi-Fi or mobile data
            boolean isConnected = true;
            // NETWORK_NONE and NETWORK_UNKNOWN both count as disconnected.
            if (!(networkType == NetworkType.NETWORK_WIFI || networkType == NetworkType.NETWORK_MOBILE)) {
                isConnected = false;
            }
            for (NetworkListener listener : listeners) {
                listener.onNetworkStateChanged(isConnected, networkType);
            }
        }
    }
}
