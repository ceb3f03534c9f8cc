package K4;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt (the __StringsJVMKt part). */
public final class q_2 {
    public static boolean B0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean J0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String H0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean D0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
