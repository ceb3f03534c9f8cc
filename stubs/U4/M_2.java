// Stands in for okhttp3.ResponseBody: a contentLength, b contentType, f source.
package U4;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class M_2 {
    public final ResponseBody real;

    public M_2(ResponseBody real) {
        this.real = real;
    }

    public long a() {
        return real.contentLength();
    }

    public z_2 b() {
        MediaType type = real.contentType();
        return type == null ? null : new z_2(type);
    }

    public i5.j f() {
        return new i5.B_2(real.source());
    }
}
