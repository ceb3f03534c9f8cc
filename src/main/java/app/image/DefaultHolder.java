/*
 * Subclass of a.a_2 that passes 0 upward and adds nothing.
 */
package app.image;

public final class DefaultHolder extends a.a_2
{
    public DefaultHolder()
    {
        super(0);
    }
}
