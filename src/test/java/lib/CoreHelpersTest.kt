/*
 * Checks small runtime helpers: saving and restoring thread-context elements, copying collections
 * into arrays, version codes, pairs, results, a lock-backed lazy value and a suspend call that
 * throws. Named logs each update and restore, so the order across two elements can be read back as
 * strings. The lazy-value checks use a second thread holding the lock, to show that getValue waits
 * on it.
 */
package lib

import collections.EMPTY
import collections.collectionToArray
import collections.collectionToArrayInto
import context.thread.noThreadElements
import context.thread.prepareThreadContext
import context.thread.restoreThreadContext
import core.SynchronizedLazyImpl
import core.Version
import coroutines.suspendAndThrow
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import core.Pair as CorePair
import core.Result as CoreResult

class CoreHelpersTest {
    /**
     * Logs each update and restore and returns "old <tag>" as its saved state, so every restore
     * can be matched to its update.
     */
    private class Named(val tag: String, val log: MutableList<String>) : ThreadContextElement<String> {
        /**
         * A key per tag lets two instances sit in one context; with a shared key the second would
         * replace the first.
         */
        data class Key(val tag: String) : CoroutineContext.Key<Named>
        override val key = Key(tag)
        override fun updateThreadContext(context: CoroutineContext): String { log += "update $tag"; return "old $tag" }
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) { log += "restore $tag $oldState" }
    }

    @Test
    fun threadContextIsRestoredInReverseOrder() {
        // An empty context has nothing to save, so the shared noThreadElements marker comes back.
        assertSame(noThreadElements, prepareThreadContext(EmptyCoroutineContext, null))
        val log = mutableListOf<String>()
        val two = Named("a", log) + Named("b", log)
        restoreThreadContext(two, prepareThreadContext(two, null))
        // Updated in context order a then b, and restored in reverse, b first.
        assertEquals(listOf("update a", "update b", "restore b old b", "restore a old a"), log)

        log.clear()
        val one = Named("c", log)
        val old = prepareThreadContext(one, null)
        // With one element the saved state is that element's own value, "old c", not a wrapper.
        assertEquals("old c", old)
        restoreThreadContext(one, old)
        assertEquals(listOf("update c", "restore c old c"), log)
    }

    @Test
    fun collectionToArrayFollowsWhatTheIteratorGives() {
        val shrunk = object : AbstractCollection<Any?>() {
            // Claims 4 elements while the iterator yields 2; the result follows the iterator and
            // has length 2.
            override val size = 4
            override fun iterator() = listOf<Any?>(1, 2).iterator()
        }
        assertEquals(listOf(1, 2), shrunk.collectionToArray().toList())
        // Empty input returns the shared EMPTY array.
        assertSame(EMPTY, emptyList<Any>().collectionToArray())
        val into = arrayOfNulls<Any?>(5).apply { fill("x") }
        assertSame(into, listOf(1, 2, 3).collectionToArrayInto(into))
        // Three values fill slots 0 to 2, slot 3 becomes null to mark the end, and slot 4 keeps
        // "x".
        assertEquals(listOf(1, 2, 3, null, "x"), into.toList())
        val small = arrayOfNulls<String>(1) as Array<Any?>
        // An array of one is too small for two values, so a new array is made with the same String
        // component type.
        assertEquals(String::class.java, listOf("a", "b").collectionToArrayInto(small).javaClass.componentType)
    }

    @Test
    fun coreValues() {
        assertEquals(67082, Version(1, 6, 10).code)
        assertThrows(IllegalArgumentException::class.java) { Version(256, 0, 0) }
        assertEquals(CorePair("a", 1), CorePair("a", 1))
        assertEquals("(a, 1)", CorePair("a", 1).toString())
        val e = IOException("x")
        assertSame(e, CoreResult.exceptionOrNull(CoreResult.Failure(e)))
        assertNull(CoreResult.exceptionOrNull("ok"))

        var runs = 0
        // The first run throws and nothing is stored, so the second run stores "v"; later reads
        // reuse it, leaving runs at 2.
        val lazy = SynchronizedLazyImpl({ if (++runs == 1) throw IllegalStateException() else "v" }, null, 0)
        // Before a value is stored, toString reports that state instead of calling the
        // initializer.
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        assertThrows(IllegalStateException::class.java) { lazy.getValue() }
        assertEquals("v", lazy.getValue())
        assertEquals("v", lazy.getValue())
        assertEquals(2, runs)

        // With the given lock held by another thread, getValue waits for it; the initializer runs once.
        val shared = Any()
        var sharedRuns = 0
        // shared is the lock that this lazy value synchronizes on.
        val locked = SynchronizedLazyImpl({ ++sharedRuns; "w" }, shared, 0)
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        // holder takes the shared lock and keeps it until release is counted down.
        val holder = thread { synchronized(shared) { held.countDown(); release.await() } }
        held.await()
        var read: String? = null
        val reader = thread { read = locked.getValue() }
        // Waits until reader is blocked on the monitor, which shows that getValue needs the same
        // lock.
        while (reader.isAlive && reader.state != Thread.State.BLOCKED) Thread.sleep(1)
        assertEquals(Thread.State.BLOCKED, reader.state)
        assertEquals(0, sharedRuns)
        release.countDown()
        reader.join()
        holder.join()
        assertEquals("w", read)
        assertEquals("w", locked.getValue())
        // The initializer ran exactly once, even though the value was read from two threads.
        assertEquals(1, sharedRuns)
    }

    @Test
    fun suspendAndThrowResumesWithTheException() {
        // runBlocking rethrows the exception that the suspended call resumed with.
        val e = assertThrows(IOException::class.java) { runBlocking { suspendAndThrow(IOException("x")) } }
        assertEquals("x", e.message)
    }
}
