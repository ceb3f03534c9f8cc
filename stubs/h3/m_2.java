package h3;

import kotlin.collections.CollectionsKt;

/** Stands in for CollectionsKt.collectionSizeOrDefault (the __IterablesKt part). */
public final class m_2 {
    public static int g0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
