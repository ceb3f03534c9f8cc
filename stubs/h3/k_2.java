package h3;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt (the ___CollectionsKt part). */
public final class k_2 {
    public static Set P0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** getOrNull(list, index), arguments in the reverse order. */
    public static Object u0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
