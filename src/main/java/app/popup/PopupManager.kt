package app.popup

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

/** Knows the application and the activity in the foreground, on which pop-ups are shown. */
class PopupManager {
    var application: Application? = null
    /**
     * Null between a pause and the next resume, and the referenced activity may already be
     * collected.
     */
    var foreground: WeakReference<Activity>? = null

    companion object {
        @JvmStatic
        var instance: PopupManager? = PopupManager()
    }
}
