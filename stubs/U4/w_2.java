// Stands in for okhttp3.HttpUrl.Builder: o scheme, j host, m port, n one path push, b query
// parameter, c build. Pushed segments (never pre-encoded here) are collected and added at build
// with addPathSegments, which makes the same pushes.
package U4;

import okhttp3.HttpUrl;

public final class w_2 {
    public final HttpUrl.Builder real = new HttpUrl.Builder();
    private final StringBuilder pending = new StringBuilder();

    public w_2 o(String scheme) {
        real.scheme(scheme);
        return this;
    }

    public w_2 j(String host) {
        real.host(host);
        return this;
    }

    public w_2 m(int port) {
        real.port(port);
        return this;
    }

    public void n(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
        pending.append(input, pos, limit);
        if (addTrailingSlash) {
            pending.append('/');
        }
    }

    public w_2 b(String name, String value) {
        real.addQueryParameter(name, value);
        return this;
    }

    public x_2 c() {
        real.addPathSegments(pending.toString());
        return new x_2(real.build());
    }
}
