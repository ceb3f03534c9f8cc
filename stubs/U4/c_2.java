// Stands in for okhttp3.Cache.CacheResponseBody: c is its snapshot, closed before the source.
package U4;

import java.io.Closeable;

public final class c_2 {
    public final Closeable c;

    public c_2(Closeable c) {
        this.c = c;
    }
}
