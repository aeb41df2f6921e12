package collections

import java.util.Arrays

@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * Copies the elements of this collection into a new array. The array grows when the collection
 * yields more elements than its size said, and is trimmed when it yields fewer.
 */
fun Collection<*>.collectionToArray(): Array<Any?> {
    // size is only a hint; the iterator may yield more or fewer elements.
    val size = this.size
    if (size != 0) {
        val iterator = iterator()
        // A nonzero size with an empty iterator still returns EMPTY.
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    /** Collection grows while converting to an array. */
                    result = Arrays.copyOf(result, nextGrowth(next))
                } else if (!iterator.hasNext()) {
                    // Trimmed to the count actually read, e.g. size 4 but two elements gives
                    // length 2.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
    }
    return EMPTY
}

/**
 * Copies the elements of this collection into [array] when they fit, else into a new array of
 * the same component type. When [array] is used and has room left, the slot after the last
 * element is set to null.
 */
fun Collection<*>.collectionToArrayInto(array: Array<Any?>): Array<Any?> {
    val size = this.size
    var index = 0
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= array.size ) array else (java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>)
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    /** Collection grows while converting to an array. */
                    result = Arrays.copyOf(result, nextGrowth(next))
                } else if (!iterator.hasNext()) {
                    // The caller's array has room left here, so null marks the end of the copied
                    // elements.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
        // Treated like an empty collection when the iterator yields nothing.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}

/** Grows the size by half, capped just below Int.MAX_VALUE. */
private fun nextGrowth(size: Int): Int {
    // Grows by half: 10 gives 15, 1 gives 2. ushr keeps the result non-negative if size * 3 + 1
    // overflows.
    var newSize = (size * 3 + 1) ushr 1
    if (newSize <= size) {
        // Already at the cap, so the array cannot grow further.
        if (size >= 2147483645) {
            throw OutOfMemoryError()
        }
        newSize = 2147483645
    }
    return newSize
}
