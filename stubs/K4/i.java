package K4;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt (the __StringsKt part). */
public final class i {
    /** indexOf$default: mask bit 2 drops startIndex, bit 4 drops ignoreCase. */
    public static int Q0(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static CharSequence n1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static java.util.List d1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean L0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
