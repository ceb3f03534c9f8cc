package app.view

import android.os.SystemClock
import android.view.View

private const val DEBOUNCE_MS = 500L

/** Sets a click listener that ignores clicks coming within 500 ms of the last one it ran. */
fun View.clickWithDebounce(action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= DEBOUNCE_MS) {
            last = now
            action()
        }
    }
}
