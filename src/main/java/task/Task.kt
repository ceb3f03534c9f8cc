package task

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Process lifecycle observer, added with kind 6 and the application component as target. Nothing in
 * the app reacts to the foreground/background change, so it overrides no callback.
 */
class Task(kind: Int, target: Any) : DefaultLifecycleObserver
