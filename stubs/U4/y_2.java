// Stands in for okhttp3.Interceptor: the app's interceptors implement a(chain) over the adapters.
package U4;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public interface y_2 extends Interceptor {
    K a(Z4.h_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new Z4.h_2(chain)).real;
    }
}
