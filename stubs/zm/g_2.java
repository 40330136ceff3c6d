// Stand-in for kotlinx's combine array factory under the invented name the code calls (zm.g_2.x0); pc.f_2.d needs none.
package zm;

public final class g_2 {
    public static final Object x0 = null;
}
