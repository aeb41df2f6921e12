// Stand-in for the OM SDK's activation state: whether the SDK was set up in this process.
package pa;

public final class c_2 {
    public boolean a;
}
