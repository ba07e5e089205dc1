package thread.context

import kotlin.coroutines.CoroutineContext

/** A named sentinel value, compared by identity (ThreadContext.kt's ZERO). */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/** The saved states of a context's ThreadContextElements, filled and read in fold order. */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    /**
     * Cursor into values, which holds n slots, one per element, in fold order.
     */
    @JvmField var index = 0
}
