package K4;

import java.nio.charset.Charset;

/** Stands in for kotlin.text.Charsets (a = UTF_8). */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
