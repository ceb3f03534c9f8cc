// Stands in for okhttp3.internal.Util helpers: g = delimiterOffset (note the argument order),
// x = toImmutableList.
package V4;

import java.util.List;
import okhttp3.internal.Util;

public final class b_2 {
    public static int g(String s, int start, int end, String delimiters) {
        return Util.delimiterOffset(s, delimiters, start, end);
    }

    public static <T> List<T> x(List<T> list) {
        return Util.toImmutableList(list);
    }
}
