// Placeholder for okhttp3.Cache.CacheResponseBody (nothing builds one here): c is its snapshot,
// closed before the source.
package U4;

import java.io.Closeable;

public final class c_2 {
    public Closeable c;
}
