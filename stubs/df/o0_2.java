// Stand-in for Material's ViewUtils under the invented name the code calls: f is isLayoutRtl.
package df;

public final class o0_2 {
    public static boolean f(android.view.View view) {
        return androidx.core.view.ViewCompat.getLayoutDirection(view) == androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
