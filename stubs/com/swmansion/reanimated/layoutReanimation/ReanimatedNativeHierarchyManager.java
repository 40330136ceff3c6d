// Stand-in for react-native-reanimated's hierarchy manager (not served): f is its posted removal of the views left
// after a layout animation: each view that is still in the parent is removed from it.
package com.swmansion.reanimated.layoutReanimation;

import android.view.View;
import android.view.ViewGroup;
import com.facebook.react.uimanager.ViewGroupManager;
import java.util.ArrayList;

public class ReanimatedNativeHierarchyManager {
    public static void f(ArrayList<View> views, View view, ViewGroupManager<?> manager, ViewGroup parent) {
        for (View child : views) {
            if (child.getParent() == parent) parent.removeView(child);
        }
    }
}
