package app.image;

public final class CacheKey
{
    public final DecodeRequest request;
    public final T4.i sizeSpec;

    public CacheKey(int flags, DecodeRequest request)
    {
        this.request = request;
        int i = T4.j.a;
        sizeSpec = new T4.i(flags,0);
    }

    /**
     * Every CacheKey equals every other and all share one hash, whatever request or flags they
     * hold.
     */
    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof CacheKey;
    }

    @Override
    public int hashCode() {
        return CacheKey.class.hashCode();
    }
}
