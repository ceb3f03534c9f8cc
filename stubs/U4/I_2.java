// Stands in for okhttp3.RequestBody: a contentLength, b contentType, c writeTo(buffer).
// of(...) wraps by real class: MultipartBody -> B_2, FormBody -> s_2, others -> H_2.
package U4;

import java.io.IOException;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class I_2 {
    public final RequestBody real;

    protected I_2(RequestBody real) {
        this.real = real;
    }

    public static I_2 of(RequestBody body) {
        if (body instanceof MultipartBody) {
            return new B_2((MultipartBody) body);
        }
        if (body instanceof FormBody) {
            return new s_2((FormBody) body);
        }
        return new H_2(body);
    }

    public long a() {
        try {
            return real.contentLength();
        } catch (IOException e) {
            throw Rethrow.of(e);
        }
    }

    public z_2 b() {
        MediaType type = real.contentType();
        return type == null ? null : new z_2(type);
    }

    public void c(i5.h_2 sink) {
        try {
            real.writeTo(sink.real);
        } catch (IOException e) {
            throw Rethrow.of(e);
        }
        // sink.d is updated only after writeTo returns, so an IOException from the write leaves d
        // at its earlier value.
        sink.d = sink.real.size();
    }
}
