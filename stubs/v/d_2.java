// Stand-in for the OM SDK's component object that its manager holds.
package v;

public final class d_2 {
}
