// Stand-in giving the merged fling runnable (android.support.v4.media.h_2, default case) Material's package-private
// fling end under the renamed members it calls: n = BaseBehavior.onFlingFinished, l0 = isLiftOnScroll,
// e = setLiftedState, f = shouldLift, k = the first scrolling child of the coordinator (private in Material).
package com.google.android.material.appbar;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;

public final class AppBarFling {
    private AppBarFling() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(AppBarLayout.BaseBehavior behavior, CoordinatorLayout parent, AppBarLayout layout) {
        behavior.onFlingFinished(parent, layout);
    }

    public static boolean l0(AppBarLayout layout) {
        return layout.isLiftOnScroll();
    }

    public static boolean e(AppBarLayout layout, boolean lifted) {
        return layout.setLiftedState(lifted);
    }

    public static boolean f(AppBarLayout layout, View scrollingChild) {
        return layout.shouldLift(scrollingChild);
    }

    public static View k(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof NestedScrollingChild || child instanceof AbsListView || child instanceof ScrollView) {
                return child;
            }
        }
        return null;
    }
}
