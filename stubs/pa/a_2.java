// Stand-in for the OM SDK's entry point: holds the process-wide activation state.
package pa;

public final class a_2 {
    public static final c_2 a = new c_2();
}
