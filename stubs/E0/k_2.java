// Placeholder for the image engine's interceptor chain (b = proceed with a request). Only the
// E0 resumption frames name it; no image engine runs in this app.
package E0;

public interface k_2 {
    Object b(J0.i request, k3.d_2 continuation);
}
