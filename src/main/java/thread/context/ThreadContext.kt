package thread.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Sentinel value for a context without any ThreadContextElement
@JvmField
internal val ZERO = Symbol("ZERO")

/*
 * Updates the thread context elements of the given [context] for the [countOrElement] pair and
 * returns what is needed to restore them later: [ZERO], a [ThreadState] holding the previous
 * states of all elements, or the previous state of the single element.
 */
internal fun newThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A null countOrElement means the caller has not counted yet. The fold then yields 0, a single
    // element, or a count of two or more.
    val threads = countOrElement ?: context.initialThreadState()
    return when {
        // With no ThreadContextElement nothing changes, and ZERO tells the restore step to skip.
        threads == 0 -> ZERO
        // Saved states fill the array in fold order, so restoring must fold the same context to
        // pair each element with its own state.
        threads is Int -> ThreadState(context, threads).apply { context.fold(this, ContextUpdater) }
        else -> (threads as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

// Counts the ThreadContextElements of a context; a single element is returned as is.
private val ThreadCounter = fun(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element !is ThreadContextElement<*>) return countOrElement
    // After the first element the accumulator holds that element rather than an Int, so it counts
    // as 1 and becomes 2. For example, three elements give element, then 2, then 3.
    val count = countOrElement as? Int ?: 1
    // Zero means this is the first element, which is kept by itself so no ThreadState is
    // allocated.
    if (count != 0) return count + 1
    else return element
}

// Updates each ThreadContextElement and saves its previous state in the ThreadState.
private val ContextUpdater = fun(result: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element is ThreadContextElement<*>) {
        val oldValue = element.updateThreadContext(result.context)
        // index is left at the element count, so it must be rewound before restoring.
        result.values[result.index++] = oldValue
    }
    return result
}

// Restores the thread context that [newThreadContext] saved in [countOrElement].
internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?) {
    when (countOrElement) {
        ZERO -> return
        is ThreadState -> {
            // Rewinds the cursor that the update fold advanced to the end.
            countOrElement.index = 0
            context.fold(countOrElement, ContextRestorer)
        }
        else -> {
            // Only one ThreadContextElement: restore it directly with its saved state.
            @Suppress("UNCHECKED_CAST")
            val element = context.fold(null, ElementFinder) as ThreadContextElement<Any?>
            // ElementFinder returns the first ThreadContextElement, which in this branch is the
            // only one.
            element.restoreThreadContext(context, countOrElement)
        }
    }
}

// Restores each ThreadContextElement from the states saved in the ThreadState.
private val ContextRestorer = fun(result: ThreadState, element: CoroutineContext.Element): ThreadState {
    // The fold order matches ContextUpdater, so values[index] is this element's saved state.
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        result.apply {
            (element as ThreadContextElement<Any?>).restoreThreadContext(result.context, result.values[result.index++])
        }
    }
    return result
}

private val ElementFinder = fun(element: ThreadContextElement<*>?, next: CoroutineContext.Element): ThreadContextElement<*>? {
    return element ?: (next as? ThreadContextElement<*>)
}

// Returns the number of ThreadContextElements in the context, or the single element itself.
internal fun CoroutineContext.initialThreadState(): Any = fold(0, ThreadCounter)!!
