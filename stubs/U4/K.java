// Stands in for okhttp3.Response: e message, f code, g handshake, h headers, i body (nullable),
// m/n sent/received millis, l() newBuilder.
package U4;

import okhttp3.Handshake;
import okhttp3.Response;

public final class K {
    public final Response real;
    public final String e;
    public final int f;
    public final Handshake g;
    public final v_2 h;
    public final M_2 i;
    public final long m;
    public final long n;

    public K(Response real) {
        this.real = real;
        e = real.message();
        f = real.code();
        g = real.handshake();
        h = new v_2(real.headers());
        i = real.body() == null ? null : new M_2(real.body());
        m = real.sentRequestAtMillis();
        n = real.receivedResponseAtMillis();
    }

    public J_2 l() {
        return new J_2(this);
    }
}
