// Two roles under one short name: (1) the holder Hilt's activity base keeps (field d, the
// saved-state extras); (2) the printer of HTTP log lines keyed by request id, used by the logging
// HttpDiskCacheInterceptor. Lines go to android.util.Log under the tag "HttpLog".
package B0;

import U4.K;
import android.util.Log;
import java.io.IOException;

public final class j {
    public static final String TAG = "HttpLog";

    public Object d;

    public j(int kind) {
    }

    /** Request lines: 1 URL, 2 time, 3 method, 4 header. */
    public static void X(int line, String id, String text) {
        Log.i(TAG, "[" + id + "] " + label(line) + text);
    }

    /** Request body (line 5). */
    public void Y(int line, String id, String body) {
        X(line, id, body);
    }

    /** Response status, headers and body; the body is peeked, so it stays readable. */
    public void b0(K response, String id) {
        Log.i(TAG, "[" + id + "] <-- " + response.f + " " + response.e + " " + response.real.request().url());
        for (int i = 0; i < response.h.size(); i++) {
            X(4, id, response.h.h(i) + ": " + response.h.k(i));
        }
        if (response.i != null) {
            try {
                X(6, id, response.real.peekBody(1L << 20).string());
            } catch (IOException e) {
                X(12, id, e.getMessage());
            }
        }
    }

    /** Closing lines: 7 elapsed ms, 11 end marker, 12 error. */
    public void Z(String id, int line, int unused, String text) {
        X(line, id, text);
    }

    private static String label(int line) {
        switch (line) {
            case 1: return "URL: ";
            case 2: return "Time: ";
            case 3: return "Method: ";
            case 4: return "Header: ";
            case 5: return "Request body: ";
            case 6: return "Response body: ";
            case 7: return "Elapsed ms: ";
            case 12: return "Error: ";
            default: return "";
        }
    }
}
