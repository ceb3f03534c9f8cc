// Stands in for okhttp3.Response.Builder: fields a request, b protocol, c code, d message,
// g body are applied by a() (build).
package U4;

import okhttp3.Protocol;
import okhttp3.Response;

public final class J_2 {
    public final Response.Builder real;
    public F_2 a;
    public Protocol b;
    public int c = -1;
    public String d;
    public M_2 g;

    public J_2() {
        real = new Response.Builder();
    }

    J_2(K response) {
        real = response.real.newBuilder();
        a = new F_2(response.real.request());
        b = response.real.protocol();
        c = response.f;
        d = response.e;
        g = response.i;
    }

    public K a() {
        if (a != null) real.request(a.real);
        if (b != null) real.protocol(b);
        real.code(c);
        if (d != null) real.message(d);
        real.body(g == null ? null : g.real);
        return new K(real.build());
    }
}
