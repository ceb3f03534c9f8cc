// Placeholder for the image engine's interceptor (a decode, b execute, c fetch, d intercept).
// Only the E0 resumption frames name it; no image engine runs in this app, so each step reports
// that it is not available.
package E0;

public final class i {

    public static Object a(i owner, D0.m_2 fetchResult, z0.b_2 components, J0.i request, Object data,
            J0.m_2 options, z0.c_2 listener, k3.d_2 continuation) {
        throw unavailable();
    }

    public static Object b(i owner, J0.i request, Object data, J0.m_2 options, z0.c_2 listener,
            k3.d_2 continuation) {
        throw unavailable();
    }

    public final Object c(z0.b_2 components, J0.i request, Object data, J0.m_2 options,
            z0.c_2 listener, k3.d_2 continuation) {
        throw unavailable();
    }

    public final Object d(k_2 chain, k3.d_2 continuation) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("No image engine in this app");
    }
}
