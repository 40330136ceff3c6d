// Stand-in for AndroidX core's WindowInsetsControllerCompat light status bar calls (invented name m_2) under the name the code calls (not served): only the members the code calls.
package androidx.core.view;

import android.view.WindowInsetsController;

public final class m_2 {
    public static void v(WindowInsetsController c) {
        c.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void x(WindowInsetsController c) {
        c.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
