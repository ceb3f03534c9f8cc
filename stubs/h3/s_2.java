package h3;

/** Stands in for kotlin.collections.EmptyList; c is the real instance. */
public final class s_2 {
    public static final java.util.List c = kotlin.collections.CollectionsKt.emptyList();
}
