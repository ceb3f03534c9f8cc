// Stands in for okio's RealBufferedSink: J writeDecimalLong, L writeByte, G writeUtf8.
package i5;

import java.io.IOException;
import okio.BufferedSink;

public final class A_2 {
    public final BufferedSink real;

    public A_2(BufferedSink real) {
        this.real = real;
    }

    /**
     * Unlike okio, these methods declare no IOException; failures go through U4.Rethrow.of.
     */
    public A_2 J(long v) {
        try {
            real.writeDecimalLong(v);
        } catch (IOException e) {
            throw U4.Rethrow.of(e);
        }
        return this;
    }

    public A_2 L(int b) {
        try {
            real.writeByte(b);
        } catch (IOException e) {
            throw U4.Rethrow.of(e);
        }
        return this;
    }

    public A_2 G(String s) {
        try {
            real.writeUtf8(s);
        } catch (IOException e) {
            throw U4.Rethrow.of(e);
        }
        return this;
    }
}
