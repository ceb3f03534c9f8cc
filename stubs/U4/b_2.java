// Stands in for okhttp3.HttpUrl.Companion's percentDecode / canonicalize with the Kotlin default
// mask bits the app passes resolved here. c is an instance only stored by a caller.
package U4;

import java.nio.charset.Charset;
import okhttp3.HttpUrl;

public final class b_2 {
    public static final b_2 c = new b_2();

    public static String f(String s, int pos, int limit, boolean plusIsSpace, int mask) {
        if ((mask & 1) != 0) pos = 0;
        if ((mask & 2) != 0) limit = s.length();
        return HttpUrl.Companion.percentDecode$okhttp(s, pos, limit, plusIsSpace);
    }

    public static String b(String s, int pos, int limit, String encodeSet, boolean alreadyEncoded,
                           boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int mask) {
        if ((mask & 1) != 0) pos = 0;
        if ((mask & 2) != 0) limit = s.length();
        if ((mask & 8) != 0) alreadyEncoded = false;
        if ((mask & 16) != 0) strict = false;
        if ((mask & 64) != 0) unicodeAllowed = false;
        return HttpUrl.Companion.canonicalize$okhttp(s, pos, limit, encodeSet, alreadyEncoded, strict,
                plusIsSpace, unicodeAllowed, charset);
    }
}
