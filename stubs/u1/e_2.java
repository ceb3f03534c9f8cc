// Stands in for the logging library's logcat strategy.
package u1;

import android.util.Log;

public final class e_2 {
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
