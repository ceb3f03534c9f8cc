/*
 * Image source that opens its buffered stream lazily from a file system and path, and closes that
 * stream and an extra Closeable together.
 */
package app.image;

import i5.B_2;
import i5.y_2;

import java.io.Closeable;

public final class SnapshotSource extends ImageSource
{
    public final Closeable closeable;
    public boolean closed;
    public B_2 bufferedSource;
    public final String key;
    public final i5.n_2 fileSource;
    public final y_2 metadataSource;

    public SnapshotSource(y_2 metadataSource, i5.n_2 fileSource, String key, Closeable closeable)
    {
        this.metadataSource = metadataSource;
        this.fileSource = fileSource;
        this.key = key;
        this.closeable = closeable;
    }

    @Override
    public final a.a_2 getMetadata()
    {
        // No metadata is kept; this always returns null.
        return null;
    }

    @Override
    public final synchronized i5.j getSource()
    {
        i5.j result = null;
        // Once closed, every call throws.
        if (closed) {
            throw new IllegalStateException("closed".toString());
        }
        if (bufferedSource != null) {
            result = bufferedSource;
        } else {
            // The first call opens fileSource.l(metadataSource) and wraps it with Z4.g_2.b; later
            // calls return the same cached object.
            bufferedSource = Z4.g_2.b(fileSource.l(metadataSource));
            result = bufferedSource;
        }
        return result;
    }

    @Override
    public final synchronized void close()
    {
        closed = true;
        // Only a stream that was actually opened is closed; the extra closeable is closed whenever
        // it is non-null.
        B_2 buffered = bufferedSource;
        if (buffered != null) {
            N0.f_2.a(buffered);
        }
        if (closeable != null) {
            N0.f_2.a(closeable);
        }
    }
}
