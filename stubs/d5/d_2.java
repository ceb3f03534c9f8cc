// Stands in for okhttp3.RequestBody.create(String, MediaType?).
package d5;

import U4.H_2;
import U4.z_2;
import okhttp3.RequestBody;

public final class d_2 {
    public static H_2 u(String content, z_2 type) {
        return new H_2(RequestBody.create(content, type == null ? null : type.real));
    }
}
