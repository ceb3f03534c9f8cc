// Stands in for Moshi's UTF-8 JsonWriter over a buffer (JsonWriter.of(sink)).
package T2;

import com.squareup.moshi.JsonWriter;

public final class x_2 {
    public final JsonWriter real;

    public x_2(i5.h_2 sink) {
        real = JsonWriter.of(sink.real);
    }
}
