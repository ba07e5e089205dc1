/*
 * Lifecycle callbacks that keep PopupManager's application and foreground activity current as
 * activities resume and pause.
 */
package app.popup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Tells the pop-up manager which of the app's activities is in the foreground. */
class ForegroundWatcher(private val manager: PopupManager, private val application: Application) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        manager.application = application
        // A weak reference lets a finished activity be collected even while it is still recorded
        // here.
        manager.foreground = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only when the paused activity is the recorded one, so a late pause after another
        // activity resumed keeps the newer one.
        if (manager.foreground?.get() === activity) manager.foreground = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
