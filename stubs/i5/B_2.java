// Stands in for okio's RealBufferedSource: n = readUtf8LineStrict(limit).
package i5;

import java.io.IOException;
import okio.BufferedSource;

public final class B_2 implements j {
    public final BufferedSource real;

    public B_2(BufferedSource real) {
        this.real = real;
    }

    @Override
    public BufferedSource okio() {
        return real;
    }

    /**
     * Declares no IOException, unlike okio; failures go through U4.Rethrow.of.
     */
    public String n(long limit) {
        try {
            return real.readUtf8LineStrict(limit);
        } catch (IOException e) {
            throw U4.Rethrow.of(e);
        }
    }
}
