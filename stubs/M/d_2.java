// Stands in for okhttp3.Request.Builder: field e is the URL, k = method(...), c = build().
package M;

import U4.F_2;
import U4.I_2;
import U4.x_2;
import okhttp3.Request;

public final class d_2 {
    public final Request.Builder real;
    public x_2 e;

    public d_2(Request request) {
        real = request.newBuilder();
        e = new x_2(request.url());
    }

    public d_2 k(String method, I_2 body) {
        real.method(method, body == null ? null : body.real);
        return this;
    }

    public F_2 c() {
        real.url(e.real);
        return new F_2(real.build());
    }
}
