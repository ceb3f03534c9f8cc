// Stands in for the logging library's printer (the static logger that fans messages out to the planted trees).
package C1;

import android.util.Log;

import java.util.ArrayList;

public final class a_2 {
    /** A destination for log lines. */
    public interface Tree {
        void log(int priority, String message);
    }

    public static final a_2 a = new a_2();

    public final ArrayList<Tree> e = new ArrayList<>();

    /** Formats fmt with args (when there are any), appends the throwable's trace and passes it to every tree. */
    public void D(int priority, Throwable t, String fmt, Object[] args) {
        String message = args != null && args.length > 0 ? String.format(fmt, args) : fmt;
        if (t != null) {
            message = message + "\n" + Log.getStackTraceString(t);
        }
        for (Tree tree : e) {
            tree.log(priority, message);
        }
    }
}
