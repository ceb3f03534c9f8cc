/*
 * Computes the two lazy values of a CacheEntry. Kind 0 parses the response headers into
 * Cache-Control directives. Every other kind looks up Content-Type and turns it into a z_2 media
 * type, or null when the header is absent or does not parse. CacheEntry creates one instance of
 * each kind for varyHeaders and contentType.
 */
package app.http;

import U4.v_2;
import U4.z_2;

import kotlin.jvm.internal.Lambda;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class LazyCacheValue extends Lambda implements t3.a_2 {
    public final int kind;
    public final CacheEntry entry;

    public LazyCacheValue(CacheEntry entry, int kind) {
        super(0);
        this.kind = kind;
        this.entry = entry;
    }

    /**
     * @noinspection ReplaceNullCheck
     */
    @Override
    public final Object a() {
        // Any kind other than 0 takes the default branch, so kind 2 behaves exactly like kind 1.
        CacheEntry entry = this.entry;
        switch (kind) {
            case 0:
                return parseHeaders(entry.responseHeaders);
            default:
                // When the header is missing, mediaType stays null and null is returned without
                // calling MediaType.parse.
                String contentType = entry.responseHeaders.f("Content-Type");
                z_2 mediaType = null;
                if (contentType != null) {
                    mediaType = parseContentType(contentType);
                }
                return mediaType;
        }
    }

    /** The Cache-Control directives of these headers. */
    private static CacheControl parseHeaders(v_2 headers) {
        return CacheControl.parse(headers.real);
    }

    /** The media type in a Content-Type value, or null when it does not parse. */
    private static z_2 parseContentType(String contentType) {
        MediaType type = MediaType.parse(contentType);
        return type == null ? null : new z_2(type);
    }
}
