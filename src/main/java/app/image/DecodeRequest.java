package app.image;

/**
 * What a decode works on; CacheKey keeps it next to its size limit.
 */
public final class DecodeRequest {
}
