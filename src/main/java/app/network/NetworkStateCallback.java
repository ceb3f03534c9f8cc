/*
 * Tracks which kind of network the device is on from ConnectivityManager callbacks and passes each
 * result to NetworkStateNotifier. onCapabilitiesChanged classifies the network it is handed and
 * notifies only when the result differs from the stored networkState, while onLost classifies the
 * active network instead. Both paths give NETWORK_UNKNOWN when ACCESS_NETWORK_STATE is denied or
 * no ConnectivityManager is available. Wi-Fi is tested before cellular, so a network reporting
 * both transports counts as Wi-Fi.
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    /**
     * Last reported type; it starts as NETWORK_NONE, so the first callback that classifies a
     * network as Wi-Fi or mobile produces a notification.
     */
    public NetworkType networkState;

    public NetworkStateCallback(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.networkState = NetworkType.NETWORK_NONE;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
        Context context = this.context;
        NetworkType currentState;
        // Without the permission the state cannot be determined
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_DENIED) {
            currentState = NetworkType.NETWORK_UNKNOWN;
        } else {
            ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
            if (connectivityManager == null) {
                currentState = NetworkType.NETWORK_UNKNOWN;
            } else {
                // Capabilities are read again from the system for this network rather than taken
                // from the parameter; a null result, such as for a network that has already gone,
                // is treated as NETWORK_NONE.
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities == null) {
                    currentState = NetworkType.NETWORK_NONE;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    currentState = NetworkType.NETWORK_WIFI;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    currentState = NetworkType.NETWORK_MOBILE;
                } else {
                    currentState = NetworkType.NETWORK_UNKNOWN;
                }
            }
        }
        // Listeners are notified before the stored state is updated; a second Wi-Fi update while
        // NETWORK_WIFI is stored sends nothing.
        if (this.networkState != currentState) {
            NetworkStateNotifier.notifyListeners(currentState);
            this.networkState = currentState;
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        Context context = this.context;
        NetworkType currentState;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_DENIED) {
            currentState = NetworkType.NETWORK_UNKNOWN;
        } else {
            ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
            if (connectivityManager == null) {
                currentState = NetworkType.NETWORK_UNKNOWN;
            } else {
                // The lost network is not examined; the state comes from whichever network is now
                // active, so losing Wi-Fi while cellular stays up yields NETWORK_MOBILE.
                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // No active network, or no capabilities for it, gives NETWORK_NONE; otherwise the
                // same Wi-Fi, cellular, unknown order as onCapabilitiesChanged applies.
                currentState = activeNetwork != null && capabilities != null
                        ? capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NetworkType.NETWORK_WIFI
                        : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? NetworkType.NETWORK_MOBILE : NetworkType.NETWORK_UNKNOWN
                        : NetworkType.NETWORK_NONE;
            }
        }
        // This path notifies even when the state is unchanged; the stored state follows, so a
        // reconnect to the earlier network type is reported again.
        NetworkStateNotifier.notifyListeners(currentState);
        this.networkState = currentState;
    }
}
