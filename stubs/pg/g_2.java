// Stand-in for an outside constant holder under the renamed name pg.g_2 (its library is not in the build): S is the empty
// marker value the code stores.
package pg;

public final class g_2 {
    public static final Object S = new Object();
}
