/*
 * Builds Handlers for a Looper, preferring asynchronous ones whose messages are not held back by
 * sync barriers, and exposes a coroutine dispatcher on the main looper built from such a handler.
 */
package ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
    /**
     * Null when building the handler or dispatcher throws, because runCatching swallows the
     * failure.
     */
    val mainDispatcher: HandlerDispatcher? =
        runCatching { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            when {
                // Handler.createAsync exists from API 28 and is reached by reflection; exceptions
                // here are not caught in this method.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
                else -> try {
                    // Older versions: the hidden (Looper, Callback, Boolean) constructor with
                    // async true; if it is absent, a plain synchronous Handler is returned.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
