package app.popup

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's started activities: when the last one stops the app has gone to the background
 * and each event's first action runs; when one starts again its second action runs.
 */
class ActivityWatcher : Application.ActivityLifecycleCallbacks {
    class Event(val onBackground: () -> Unit, val onForeground: () -> Unit)

    private val events = mutableListOf<Event>()
    private var started = 0

    fun addCallback(event: Event) {
        events.add(event)
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the step from 0 to 1 runs the foreground actions; the list is copied so an action
        // may add callbacks.
        if (started++ == 0) events.toList().forEach { it.onForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going negative when a stop arrives without a counted
        // start.
        if (started > 0 && --started == 0) events.toList().forEach { it.onBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        val instance: Lazy<ActivityWatcher> = lazy { ActivityWatcher() }
    }
}
