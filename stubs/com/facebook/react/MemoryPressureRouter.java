// Stand-in for React Native's MemoryPressureRouter (react-android is not served): registered as the app's component
// callbacks; memory pressure reaches no listener here.
package com.facebook.react;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public class MemoryPressureRouter implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
