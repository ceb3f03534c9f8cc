package A4;

/** Stands in for the Kotlin compiler's generated string-building helpers (no library counterpart). */
public final class a_2 {
    public static int h(int acc, int multiplier, String s) {
        return (acc + s.hashCode()) * multiplier;
    }

    public static String k(String prefix, int i, int j, String middle) {
        return prefix + i + middle + j;
    }

    public static String l(String prefix, long value) {
        return prefix + value;
    }

    public static String n(String a, String b) {
        return String.valueOf(a) + b;
    }

    public static String p(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
