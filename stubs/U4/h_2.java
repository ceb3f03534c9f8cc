// Stands in for okhttp3.CacheControl's companion (n is read and dropped; parsing is util.ToastUtils.parseHeaders).
package U4;

public final class h_2 {
    public static final h_2 n = new h_2();
}
