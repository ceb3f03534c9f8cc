/*
 * Immutable pair of a sample size and a required flag.
 */
package app.image;

public final class CacheMetadata
{
    /**
     * Shared instance with sample size 0 and required false.
     */
    public static final CacheMetadata EMPTY = new CacheMetadata(0, false);
    public final boolean required;
    public final int sampleSize;

    public CacheMetadata(int sampleSize, boolean required)
    {
        this.required = required;
        this.sampleSize = sampleSize;
    }

}
