// Stands in for okhttp3.Headers.Builder: f = addUnsafeNonAscii, g = build.
package U4;

import okhttp3.Headers;

public final class u_2 {
    public final Headers.Builder real = new Headers.Builder();

    public u_2 f(String name, String value) {
        real.addUnsafeNonAscii(name, value);
        return this;
    }

    public v_2 g() {
        return new v_2(real.build());
    }
}
