package E3;

import android.net.Network;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's merged holder under its short name, two roles: a network monitor (static a = a network
 * became available or was lost; subclasses hear onConnectivityChanged when "any network online"
 * flips) and the event-flow holder whose f is the flow (app.mvi.event.EventFlow extends it).
 */
public class u_2 {
    public Object f;
    public boolean connected;
    private final Set<Network> online = new HashSet<>();

    public static void a(u_2 owner, Network network, boolean available) {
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
