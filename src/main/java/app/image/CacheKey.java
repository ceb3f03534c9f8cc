/*
 * Lookup key pairing a DecodeRequest with integer size flags.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey
{
    public final DecodeRequest request;
    public final kotlinx.coroutines.sync.SemaphoreImpl sizeSpec;
    public final int flags;

    public CacheKey(int flags, DecodeRequest request)
    {
        this.request = request;
        this.flags = flags;
        // sizeSpec is built from the flags but takes no part in equals or hashCode.
        sizeSpec = new kotlinx.coroutines.sync.SemaphoreImpl(flags,0);
    }

    /**
     * Two keys are equal when they hold the same request and the same size flags.
     */
    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof CacheKey && Intrinsics.areEqual(request, ((CacheKey) obj).request) && flags == ((CacheKey) obj).flags;
    }

    @Override
    public int hashCode() {
        // A null request hashes as 0. Example: request hash 2 with flags 3 gives 2*31+3 = 65.
        return (request == null ? 0 : request.hashCode()) * 31 + flags;
    }
}
