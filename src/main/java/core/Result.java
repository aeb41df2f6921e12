/*
 * Wraps a throwable in Failure. Results travel as a plain Object, and exceptionOrNull returns the
 * throwable only when that object is a Failure.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("rawtypes")
public final class Result<T>
        implements Serializable {

    public static final Throwable exceptionOrNull(Object result) {
        // Any other value, including null, yields null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    @SuppressWarnings("rawtypes")
    public static final class Failure
            implements Serializable {
        public Failure(Throwable exception) {
            this.exception = exception;
        }


        public boolean equals(Object other) {
            // Two failures are equal when their exceptions are equal under areEqual.
            return other instanceof Result.Failure && Intrinsics.areEqual(this.exception, ((Result.Failure) other).exception);
        }

        public int hashCode() {
            // Requires a non-null exception; a Failure built with null throws NullPointerException
            // here.
            return this.exception.hashCode();
        }

        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("Failure(");
            Throwable exception = this.exception;
            return builder.append(exception).append(')').toString();
        }

        public final Throwable exception;


    }

}
