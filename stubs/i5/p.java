// Stands in for okio.ForwardingSource: D(buffer, n) is read(buffer, n).
package i5;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class p extends ForwardingSource {
    public p(Source delegate) {
        super(delegate);
    }

    /**
     * D declares no IOException, unlike okio's read; U4.Rethrow.of passes failures on.
     */
    public long D(h_2 sink, long byteCount) {
        try {
            long read = super.read(sink.real, byteCount);
            sink.d = sink.real.size();
            return read;
        } catch (IOException e) {
            throw U4.Rethrow.of(e);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        return D(new h_2(sink), byteCount);
    }
}
