// Stand-in for the OM SDK's manager singleton: its lock, component and settings observer.
package ta;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();
    public final v.d_2 b = new v.d_2();
    /** The manager's lock. */
    public final Object c = new Object();
    public qa.b_2 d;

    public static g_2 a() {
        return INSTANCE;
    }
}
