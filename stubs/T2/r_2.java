// Stands in for com.squareup.moshi.JsonAdapter: d = toJson(writer, value).
package T2;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;

public final class r_2 {
    public final JsonAdapter<Object> real;

    public r_2(JsonAdapter<Object> real) {
        this.real = real;
    }

    public void d(x_2 writer, Object value) {
        try {
            real.toJson(writer.real, value);
        } catch (IOException e) {
            throw U4.Rethrow.of(e);
        }
    }
}
