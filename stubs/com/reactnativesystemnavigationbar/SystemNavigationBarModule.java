// Stand-in for react-native-system-navigation-bar's module (not served): g is its posted "set navigation bar" step;
// there is no navigation bar to change here, so the promise resolves; h sets a window's navigation bar colour.
package com.reactnativesystemnavigationbar;

import com.facebook.react.bridge.Promise;

public class SystemNavigationBarModule {
    public static void g(SystemNavigationBarModule module, Promise promise, Boolean light, Integer color) {
        promise.resolve("true");
    }

    public static void h(android.view.Window window, Integer color) {
        window.setNavigationBarColor(color);
    }
}
