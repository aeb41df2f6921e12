/*
 * Folds a coroutine context and returns the first ThreadContextElement it meets; once one is
 * found, every later element is passed over.
 */
package context.thread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement


internal object ElementFinder : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        if(found != null)return found
        if(element is ThreadContextElement<*>)return element
        return found
    }
}
