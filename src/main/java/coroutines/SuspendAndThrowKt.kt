/*
 * Suspends the caller and throws the given exception when it resumes, so the throw always follows
 * a real suspension.
 */
package coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Suspends and resumes with the given exception from the default dispatcher.
 */
suspend fun suspendAndThrow(exception: java.lang.Exception) {
    exception.let {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Dispatchers.Default.dispatch(continuation.context, Runnable {
                // Resumption goes through the intercepted continuation, so the exception surfaces
                // on the coroutine's own dispatcher after the hop through Default.
                continuation.intercepted().resumeWithException(exception)
            })
            COROUTINE_SUSPENDED
        }
    }
}
