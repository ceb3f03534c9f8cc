package l3;

/**
 * Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons; only COROUTINE_SUSPENDED is used, and it
 * is the real marker (typed Object, as a stub enum constant could never be the real one).
 */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
