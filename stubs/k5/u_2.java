// Stands in for retrofit2.Invocation: c = method().
package k5;

import java.lang.reflect.Method;
import retrofit2.Invocation;

public final class u_2 {
    public final Method c;

    public u_2(Invocation real) {
        c = real.method();
    }
}
