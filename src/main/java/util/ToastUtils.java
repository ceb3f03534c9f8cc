package util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import okhttp3.CacheControl;
import okhttp3.MediaType;

/**
 * Toasts, plus the members other callers reach under this name: view show/hide and two HTTP
 * header parsers.
 */
public final class ToastUtils {
    private ToastUtils() {}

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** The Cache-Control directives of these headers. */
    public static CacheControl parseHeaders(U4.v_2 headers) {
        return CacheControl.parse(headers.real);
    }

    /** The media type in a Content-Type value, or null when it does not parse. */
    public static U4.z_2 parseContentType(String contentType) {
        MediaType type = MediaType.parse(contentType);
        return type == null ? null : new U4.z_2(type);
    }
}
