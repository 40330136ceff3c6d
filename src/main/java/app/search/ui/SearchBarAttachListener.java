/*
 * Registers the search bar's touch exploration listener with its accessibility manager while the
 * bar is attached to a window, and removes it on detach. Both objects are read by field name
 * through SearchInternals on each call.
 */
package app.search.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchInternals;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
    public final SearchBar searchBar;

    @Override
    public final void onViewAttachedToWindow(View view) {
        SearchBar searchBar = this.searchBar;
        // This call pairs with the removal in onViewDetachedFromWindow. Both must read the same
        // two fields, or the removal will not match what was added here.
        AccessibilityManagerCompat.addTouchExplorationStateChangeListener(SearchInternals.field(searchBar, SearchBar.class, "accessibilityManager"), SearchInternals.field(searchBar, SearchBar.class, "touchExplorationStateChangeListener"));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        SearchBar searchBar = this.searchBar;
        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(SearchInternals.field(searchBar, SearchBar.class, "accessibilityManager"), SearchInternals.field(searchBar, SearchBar.class, "touchExplorationStateChangeListener"));
    }

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
