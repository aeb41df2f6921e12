package context.thread

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ElementCounter : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(previous: Any?, element: CoroutineContext.Element): Any? {
        if(element is ThreadContextElement<*>){
            // A single element is carried as itself; from the second one on only the count is kept
            val count = previous as? Int ?: 1
            // Folding from 0, the first element gives the element itself, the second gives 2, and
            // the third gives 3.
            return if (count == 0) element else count + 1
        }
        return previous
    }
}
