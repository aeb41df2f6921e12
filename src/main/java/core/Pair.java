/*
 * Holds two values immutably, with null-tolerant value equality, a matching hash, and text in the
 * form "(first, second)".
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }

        final Pair<?, ?> pair = (Pair<?, ?>) obj;
        // areEqual treats two nulls as equal, so Pair(null, null) equals another Pair(null, null).
        if (!Intrinsics.areEqual(first, pair.first)) {
            return false;
        }
        return Intrinsics.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        int result;
        result = (first == null ? 0 : first.hashCode());
        // A null member hashes as 0; with first.hashCode() = 1 and second.hashCode() = 2, the
        // result is 31 * 1 + 2 = 33.
        result = 31 * result + (second == null ? 0 : second.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }

    public final A first;

    public final B second;

}
