// Stands in for okhttp3.MultipartBody.Part: a headers, b body.
package U4;

import okhttp3.MultipartBody;

public final class A_2 {
    public final MultipartBody.Part real;
    public final v_2 a;
    public final I_2 b;

    public A_2(MultipartBody.Part real) {
        this.real = real;
        a = real.headers() == null ? null : new v_2(real.headers());
        b = I_2.of(real.body());
    }

    public A_2(v_2 headers, I_2 body) {
        this(MultipartBody.Part.create(headers == null ? null : headers.real, body.real));
    }
}
