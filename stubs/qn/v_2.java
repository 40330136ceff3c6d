// Stand-in for an outside helper the code calls as qn.v_2.n() with no arguments and no result (its library is not
// known; not served): it does nothing.
package qn;

public final class v_2 {
    public static void n() {
    }
}
