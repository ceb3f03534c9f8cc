package P4;

/** Stands in for kotlinx.coroutines.flow.internal.NullSurrogateKt (b = the real NULL marker). */
public final class b_2 {
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
