// Stand-in for Reanimated's shared transition manager (not served): no animations here, so b (a view's parent changed) does nothing.
package com.swmansion.reanimated.layoutReanimation;

public final class SharedTransitionManager {
    public static void b(SharedTransitionManager manager, android.view.ViewParent parent) {
    }
}
