// Stands in for retrofit2.Response: a = raw().
package k5;

import U4.K;
import retrofit2.Response;

public final class Q_2 {
    public final K a;

    public Q_2(Response<?> real) {
        a = new K(real.raw());
    }
}
