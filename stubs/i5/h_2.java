// Stands in for okio.Buffer. d mirrors size() and is refreshed by each call through this wrapper.
package i5;

import java.nio.charset.Charset;
import okio.Buffer;
import okio.BufferedSource;

public final class h_2 implements j {
    public final Buffer real;
    /**
     * Unlike Buffer.size, d goes stale when real is changed other than through this wrapper.
     */
    public long d;

    public h_2() {
        this(new Buffer());
    }

    public h_2(Buffer real) {
        this.real = real;
        d = real.size();
    }

    @Override
    public BufferedSource okio() {
        return real;
    }

    public String Y() {
        String s = real.readUtf8();
        d = real.size();
        return s;
    }

    public String N(Charset charset) {
        String s = real.readString(charset);
        d = real.size();
        return s;
    }

    public h_2 k0(String s, int begin, int end, Charset charset) {
        real.writeString(s, begin, end, charset);
        d = real.size();
        return this;
    }

    public h_2 c0(byte[] bytes) {
        real.write(bytes);
        d = real.size();
        return this;
    }
}
