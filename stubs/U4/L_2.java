// Stands in for the okhttp3.ResponseBody made from a source (ResponseBody.create(source, type, length)).
package U4;

import okhttp3.ResponseBody;

public final class L_2 extends M_2 {
    public L_2(z_2 type, long contentLength, i5.j source, int unused) {
        super(ResponseBody.create(source.okio(), type == null ? null : type.real, contentLength));
    }
}
