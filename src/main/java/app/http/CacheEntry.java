/*
 * Holds the metadata of one cached response: the send and receive times, a handshake flag and the
 * response headers. It is filled either by parsing values taken in turn from a B_2 source or by
 * copying fields of a K response. writeTo emits the same fields in the same order that the B_2
 * constructor consumes them. The two Lazy fields are computed on first access by LazyCacheValue,
 * with kind 0 for varyHeaders and kind 1 for contentType, and both read responseHeaders.
 */
package app.http;

import U4.K;
import U4.u_2;
import U4.v_2;

import android.graphics.Bitmap;

import i5.A_2;
import i5.B_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

public final class CacheEntry {
    public final Lazy varyHeaders;
    public final Lazy contentType;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final boolean hasHandshake;
    public final v_2 responseHeaders;

    public CacheEntry(B_2 source) {
        // With NONE mode the lazies are not synchronized. Each one captures this and reads
        // responseHeaders only when it is evaluated, so neither may be read before the constructor
        // has finished.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.varyHeaders = LazyKt.lazy(mode, new LazyCacheValue(this, 0));
        this.contentType = LazyKt.lazy(mode, new LazyCacheValue(this, 1));
        this.sentRequestMillis = Long.parseLong(source.n(Long.MAX_VALUE));
        this.receivedResponseMillis = Long.parseLong(source.n(Long.MAX_VALUE));
        // Any count above zero means a handshake, while writeTo writes only 1 or 0. Non-numeric
        // text makes parseLong or parseInt throw NumberFormatException.
        this.hasHandshake = Integer.parseInt(source.n(Long.MAX_VALUE)) > 0;
        int headerCount = Integer.parseInt(source.n(Long.MAX_VALUE));

        u_2 builder = new u_2();

        // A zero or negative count reads no header lines at all.
        for (int index = 0; index < headerCount; ++index) {
            String line = source.n(Long.MAX_VALUE);
            Bitmap.Config[] configs = N0.f_2.a;

            // Only the first colon splits, and only the name is trimmed. So "Content-Type:
            // text/html" gives the key "Content-Type" and the value " text/html", leading space
            // kept.
            int separator = StringsKt.indexOf(line, ':', 0, false);
            if (separator == -1) {
                throw new IllegalArgumentException("Unexpected header: ".concat(line).toString());
            }

            String name = line.substring(0, separator);
            String key = StringsKt.trim(name).toString();

            String value = line.substring(separator + 1);
            builder.f(key, value);
        }

        this.responseHeaders = builder.g();
    }

    /**
     * hasHandshake is true exactly when the response's g is non-null; the headers object is
     * shared, not rebuilt.
     */
    public CacheEntry(K response) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.varyHeaders = LazyKt.lazy(mode, new LazyCacheValue(this, 0));
        this.contentType = LazyKt.lazy(mode, new LazyCacheValue(this, 1));
        this.sentRequestMillis = response.m;
        this.receivedResponseMillis = response.n;
        this.hasHandshake = response.g != null;
        this.responseHeaders = response.h;
    }

    public final void writeTo(A_2 sink) {
        sink.J(this.sentRequestMillis);
        sink.L(10);
        sink.J(this.receivedResponseMillis);
        sink.L(10);
        sink.J(this.hasHandshake ? 1L : 0L);
        sink.L(10);
        v_2 headers = this.responseHeaders;
        // The count goes before the pairs, matching the B_2 constructor, which reads the count and
        // then loops that many times.
        sink.J(headers.size());
        sink.L(10);
        int size = headers.size();

        for (int index = 0; index < size; ++index) {
            sink.G(headers.h(index));
            sink.G(": ");
            sink.G(headers.k(index));
            sink.L(10);
        }

    }
}
