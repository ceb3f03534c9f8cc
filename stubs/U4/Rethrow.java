// Stand-in helper for the OkHttp/Okio adapters in U4, i5, k5, T2, Z4: rethrows a checked
// exception (an IOException from the real library) unchanged, without declaring it.
package U4;

public final class Rethrow {
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException of(Throwable t) throws T {
        throw (T) t;
    }
}
