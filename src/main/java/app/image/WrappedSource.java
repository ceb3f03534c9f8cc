/*
 * Source wrapper over i5.p whose read and close behaviour depends on the constructor used.
 */
package app.image;

import i5.H_2;

import java.io.IOException;

import k5.y_2;

public final class WrappedSource extends i5.p
{
    /**
     * kind 0 stores a read Exception in owner, kind 2 stores a read IOException in the y_2 owner's
     * e field, and kind 1 adds work only on close.
     */
    public final int kind;
    public Object owner;

    public WrappedSource(H_2 delegate)
    {
        super(delegate);
        kind = 0;
    }

    public WrappedSource(y_2 owner, i5.j delegate)
    {
        super(delegate);
        kind = 2;
        this.owner = owner;
    }

    public WrappedSource(H_2 delegate, U4.c_2 owner)
    {
        super(delegate);
        kind = 1;
        this.owner = owner;
    }

    @Override
    public final long D(i5.h_2 sink, long byteCount)
    {
        try
        {
            long l;
            switch (kind)
            {
                default:
                    // kind 1 reads straight through the parent class with no recording.
                    l = super.D(sink, byteCount);
                    break;

                case 0:
                    try
                    {
                        l = super.D(sink, byteCount);
                    }
                    catch (Exception exception)
                    {
                        // The failure is kept in owner before rethrowing, so code holding this
                        // wrapper can inspect it after the read fails.
                        owner = exception;
                        throw exception;
                    }
                    break;

                case 2:
                    try
                    {
                        if (false)
                        {
                            throw (IOException) null;
                        }
                        l = super.D(sink, byteCount);
                    }
                    catch (IOException ioexception)
                    {
                        ((y_2)owner).e = ioexception;
                        throw ioexception;
                    }
                    break;
            }
            return l;
        }
        catch (Throwable throwable)
        {
            // The helper never returns; this lets checked exceptions leave D undeclared.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void close() throws IOException
    {
        switch (kind)
        {
            default:
                super.close();
                break;

            case 1:
                ((U4.c_2)owner).c.close();
                super.close();
                break;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
