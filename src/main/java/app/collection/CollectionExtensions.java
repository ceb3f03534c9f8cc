package app.collection;

import java.util.Iterator;

/**
 * Collection helpers for the read-only bases.
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /**
     * Joins the elements between prefix and postfix, each turned to text by transform. Bits 3 and
     * 4 of mask mean the limit and truncation text take their defaults (no limit, "..."), the
     * only form called.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, t3.b_2 transform, int mask) {
        StringBuilder builder = new StringBuilder(prefix);
        Iterator iterator = iterable.iterator();
        for (int count = 0; iterator.hasNext(); count++) {
            if (count > 0) {
                builder.append(separator);
            }
            builder.append((CharSequence) transform.o(iterator.next()));
        }
        return builder.append(postfix).toString();
    }
}
