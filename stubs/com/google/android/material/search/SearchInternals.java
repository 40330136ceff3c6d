// Stand-in (a helper, not a Material class): reaches the package-private and private members of the served Material
// 1.9.0 SearchView/SearchBar that the app's copies of their own listeners call (R8 had given them short names).
package com.google.android.material.search;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class SearchInternals {
    private SearchInternals() {
    }

    public static void setTransitionState(SearchView view, SearchView.TransitionState state) {
        view.setTransitionState(state);
    }

    public static boolean isAdjustNothingSoftInputMode(SearchView view) {
        return view.isAdjustNothingSoftInputMode();
    }

    public static void requestFocusAndShowKeyboardIfNeeded(SearchView view) {
        view.requestFocusAndShowKeyboardIfNeeded();
    }

    /** A private field of the view's own class, e.g. SearchView.searchBar, SearchBar.accessibilityManager. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, Class<?> owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SearchView's status bar spacer insets listener (its private lambda). */
    public static void statusBarSpacerInsets(SearchView view, androidx.core.view.WindowInsetsCompat insets) {
        try {
            Method m = SearchView.class.getDeclaredMethod("lambda$setUpStatusBarSpacerInsetListener$5",
                    android.view.View.class, androidx.core.view.WindowInsetsCompat.class);
            m.setAccessible(true);
            m.invoke(view, view, insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
