// Stands in for okio.BufferedSource: okio() is the real one, E() = readByteArray().
package i5;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.Timeout;

public interface j extends H_2 {
    BufferedSource okio();

    /**
     * Declares no IOException, unlike okio's readByteArray; failures go through U4.Rethrow.of.
     */
    default byte[] E() {
        try {
            return okio().readByteArray();
        } catch (IOException e) {
            throw U4.Rethrow.of(e);
        }
    }

    @Override
    default long read(Buffer sink, long byteCount) throws IOException {
        return okio().read(sink, byteCount);
    }

    @Override
    default Timeout timeout() {
        return okio().timeout();
    }

    @Override
    default void close() throws IOException {
        okio().close();
    }
}
