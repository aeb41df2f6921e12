/*
 * Folds a coroutine context, letting each ThreadContextElement update the thread and storing the
 * element with its returned old value in the next free ThreadState slot.
 */
package context.thread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ElementUpdater : (ThreadState, CoroutineContext.Element) -> ThreadState {

    override fun invoke(state: ThreadState, element: CoroutineContext.Element) : ThreadState{
        if(element is ThreadContextElement<*>){
            val oldValue = element.updateThreadContext(state.context)
            state.values [state.index] = oldValue
            state.elements[state.index]= element
            state.index++

        }

        return state
    }

}
