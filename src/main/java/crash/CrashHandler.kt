package crash

import android.app.Application
import android.util.Log

/** Logs an uncaught exception, then hands it to the handler that was installed before. */
object CrashHandler : Thread.UncaughtExceptionHandler {
    var application: Application? = null
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "Uncaught exception in thread ${thread.name}", throwable)
        // A second start in one process would find this handler already installed.
        defaultHandler?.takeIf { it !== this }?.uncaughtException(thread, throwable)
    }
}
