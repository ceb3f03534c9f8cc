/*
 * Input stream wrapper whose reads, skip and close all go to the delegate, adding only its own
 * available() count.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream
{
    public final InputStream delegate;
    public int remaining;

    public LimitedInputStream(InputStream inputstream)
    {
        delegate = inputstream;
        // 0x40000000 is 1073741824, reported by available() until end of stream.
        remaining = 0x40000000;
    }

    /**
     * The count never shrinks as bytes are read; it stays 1073741824 until some read returns -1,
     * then stays 0.
     */
    public final int available()
    {
        return remaining;
    }

    public final void close() throws IOException
    {
        delegate.close();
    }

    public final long skip(long l) throws IOException
    {
        // Skipping leaves remaining unchanged.
        return delegate.skip(l);
    }

    public final int read() throws IOException
    {
        int i = delegate.read();
        if (i == -1)
        {
            remaining = 0;
        }
        return i;
    }

    public final int read(byte buffer[]) throws IOException
    {
        int i = delegate.read(buffer);
        if (i == -1)
        {
            remaining = 0;
        }
        return i;
    }

    public final int read(byte buffer[], int i, int j) throws IOException
    {
        j = delegate.read(buffer, i, j);
        if (j == -1)
        {
            remaining = 0;
        }
        return j;
    }
}
