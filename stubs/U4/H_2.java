// Stands in for an okhttp3.RequestBody that is neither multipart nor form (e.g. String.toRequestBody).
package U4;

import okhttp3.RequestBody;

public final class H_2 extends I_2 {
    public H_2(RequestBody real) {
        super(real);
    }
}
