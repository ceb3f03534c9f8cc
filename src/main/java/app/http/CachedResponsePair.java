/*
 * Pairs an F_2 request with the CacheEntry stored for it.
 */
package app.http;

import U4.F_2;

public final class CachedResponsePair {
    public final F_2 request;
    public final CacheEntry cacheEntry;

    public CachedResponsePair(F_2 request, CacheEntry cacheEntry) {
        this.request = request;
        this.cacheEntry = cacheEntry;
    }
}
