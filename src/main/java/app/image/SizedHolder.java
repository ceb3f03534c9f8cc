/*
 * Subclass of a.a_2 that passes 0 upward and stores one size.
 */
package app.image;

public final class SizedHolder extends a.a_2
{
    public final int size;

    public SizedHolder(int size)
    {
        super(0);
        this.size = size;
    }
}
