package task

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import tracker.LifecycleTracker

/**
 * Process lifecycle observer. Kind 6 (the only one used, with the application component as
 * target) records when the app goes to the foreground or the background.
 */
class Task(val kind: Int, val target: Any) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        LifecycleTracker.foreground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        LifecycleTracker.foreground = false
    }
}
