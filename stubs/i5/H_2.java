// Stands in for okio.Source; of(...) views a real Source under this type.
package i5;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public interface H_2 extends Source {
    /**
     * Not part of okio.Source: a view that forwards each call to source.
     */
    static H_2 of(Source source) {
        return new H_2() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                return source.read(sink, byteCount);
            }

            @Override
            public Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }
}
