package app.http;

import util.ToastUtils;

import U4.h_2;
import U4.z_2;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Lambda;

/**
 * Deferred computation over one CacheEntry; kind selects which value a() builds.
 */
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
        CacheEntry entry = this.entry;
        // Kind 0 parses the stored response headers; any other kind parses Content-Type and yields
        // null when that header is absent.
        switch (kind) {
            case 0:
                h_2 instance = h_2.n;
                return ToastUtils.parseHeaders(entry.responseHeaders);
            default:
                String contentType = entry.responseHeaders.f("Content-Type");
                z_2 mediaType = null;
                if (contentType != null) {
                    Pattern pattern = z_2.d;
                    mediaType = ToastUtils.parseContentType(contentType);
                }
                return mediaType;
        }
    }
}
