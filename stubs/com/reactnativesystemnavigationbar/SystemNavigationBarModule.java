// Stand-in for the React Native system navigation bar module (not served): h sets the window's navigation bar colour.
package com.reactnativesystemnavigationbar;

public final class SystemNavigationBarModule {
    public static void h(android.view.Window window, Integer color) {
        window.setNavigationBarColor(color);
    }
}
