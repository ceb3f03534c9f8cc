package h3;

/** Stands in for kotlin.collections.EmptySet; c is the real instance. */
public final class u_2 {
    public static final java.util.Set c = kotlin.collections.SetsKt.emptySet();
}
