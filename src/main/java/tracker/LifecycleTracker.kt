/*
 * Records live activities: the callbacks add each one when it is created and remove it when
 * destroyed, so the last element is the newest surviving activity. Nothing is tracked until
 * callbacks is registered with the Application.
 */
package tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the stack of live activities (top last). */
object LifecycleTracker {
    var registered = false
    val activities = ArrayList<Activity>()

    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // remove finds the activity anywhere in the list, so one destroyed below the top is
            // still dropped.
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
