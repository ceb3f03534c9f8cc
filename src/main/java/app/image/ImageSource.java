/*
 * Closeable base type exposing a metadata object and an i5.j source.
 */
package app.image;

import java.io.Closeable;

public abstract class ImageSource implements Closeable
{
    public abstract a.a_2 getMetadata();

    public abstract i5.j getSource();
}
