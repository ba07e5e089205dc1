package ui.handler

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** A coroutine dispatcher that runs its blocks through an Android [Handler]. */
abstract class HandlerDispatcher : MainCoroutineDispatcher()

/** Dispatches to [handler]; with [invokeImmediately] it runs at once when already on the handler's looper. */
class HandlerContext(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : HandlerDispatcher() {
    override val immediate: HandlerContext
        get() = if (invokeImmediately) this else HandlerContext(handler, name, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = name ?: handler.toString()
}
