// Stands in for okhttp3.Interceptor.Chain: e = request(), b = proceed(request).
package Z4;

import U4.F_2;
import U4.K;
import U4.Rethrow;
import java.io.IOException;
import okhttp3.Interceptor;

public final class h_2 {
    public final Interceptor.Chain real;
    public final F_2 e;

    public h_2(Interceptor.Chain real) {
        this.real = real;
        e = new F_2(real.request());
    }

    /**
     * Declares no IOException, unlike Interceptor.Chain.proceed.
     */
    public K b(F_2 request) {
        try {
            return new K(real.proceed(request.real));
        } catch (IOException ex) {
            throw Rethrow.of(ex);
        }
    }
}
