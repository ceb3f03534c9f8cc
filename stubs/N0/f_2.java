// Stands in for the image loader's utilities under their short name: the bitmap configs a
// transformation may produce (a), and closing a source quietly (a(Closeable)).
package N0;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.Closeable;

public final class f_2 {
    public static final Bitmap.Config[] a = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    /** Closes the source; a RuntimeException is rethrown, any other failure is ignored. */
    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
