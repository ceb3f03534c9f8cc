// Stands in for com.squareup.moshi.JsonAdapter: d = toJson(writer, value); serializeNulls as named.
package T2;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;

public final class r_2 {
    public final JsonAdapter<Object> real;

    public r_2(JsonAdapter<Object> real) {
        this.real = real;
    }

    /** JsonAdapter.serializeNulls: null values are written, not dropped with their names. */
    public r_2 serializeNulls() {
        return new r_2(real.serializeNulls());
    }

    public void d(x_2 writer, Object value) {
        try {
            real.toJson(writer.real, value);
        } catch (IOException e) {
            throw U4.Rethrow.of(e);
        }
    }
}
