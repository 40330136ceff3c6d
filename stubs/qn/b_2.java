// Stand-in for the Airship SDK's preference center common display under the invented name the code calls (not served): c is the empty display.
package qn;

public final class b_2 {
    public static final in.b_2 c = in.b_2.y;

    private b_2() {
    }
}
