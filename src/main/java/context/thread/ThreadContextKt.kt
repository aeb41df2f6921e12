/*
 * Saves and restores the thread-bound values of a coroutine's ThreadContextElements.
 * prepareThreadContext returns a state that restoreThreadContext must later get with the same
 * context: a marker for no elements, the old value for one, a ThreadState for several.
 */
package context.thread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements)return
    if(oldState is ThreadState){
        // Undoes the updates in reverse order, so the element updated first restores last.
        for (index in oldState.elements.indices.reversed()) {
            val e = oldState.elements[index] as ThreadContextElement<Any?>
            e.restoreThreadContext(context,oldState.values[index])
        }
        return
    }

    val element = context.fold<ThreadContextElement<*>?>(null, ElementFinder) as ThreadContextElement<Any?>
    element.restoreThreadContext(context,oldState);
}

fun countAll(context: CoroutineContext): Any = context.fold<Any?>(0, ElementCounter)!!


fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val state = oldState ?: countAll(context)
    return when {
        state === 0 -> noThreadElements
        state is Int -> context.fold<ThreadState>(ThreadState(context, state),ElementUpdater)
        else -> (state as ThreadContextElement<Any>).updateThreadContext(context)
    }
}
