package initializer

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Initializes the player SDK for an app context. There is no advertising-id provider here, so the
 * advertising info stays null; the context and the number of calls are kept.
 */
class SdkInitializer {
    private val mutex = Mutex()
    var context: Context? = null
        private set
    var calls = 0
        private set

    suspend fun initialize(context: Context): Any? = mutex.withLock {
        this.context = context
        calls++
        null
    }
}
