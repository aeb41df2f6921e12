package core;

/**
 * Singleton whose only instance is {@link #INSTANCE}.
 */
public final class Unit {
    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    /**
     * equals is not overridden, so only the same instance compares equal to INSTANCE.
     */
    public static final Unit INSTANCE = new Unit();
}
