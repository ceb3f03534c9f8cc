/*
 * Image source over an already open i5.j source, guarded so no reads are handed out after close.
 */
package app.image;

import i5.u_2;

public final class BufferSource extends ImageSource
{
    public boolean closed;
    public final a.a_2 metadata;
    public final i5.j source;

    public BufferSource(i5.j source, a.a_2 metadata) {

        this.metadata = metadata;
        this.source = source;
    }

    @Override
    public final a.a_2 getMetadata()
    {
        return metadata;
    }

    @Override
    public final synchronized i5.j getSource()
    {
        // After close every call fails, and both methods are synchronized so close cannot
        // interleave with a fetch.
        if (closed) {
            throw new IllegalStateException("closed".toString());
        }
        if (source == null) {
            u_2 fileSystem = i5.n_2.a;
            fileSystem.l(null);
            throw null;
        }
        return source;
    }

    @Override
    public final synchronized void close()
    {
        closed = true;
        if (source != null)
        {
            N0.f_2.a(source);
        }
    }
}
