package app.search.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.search.SearchBar;

/**
 * Registers touch-exploration tracking only while the bar is attached; detach removes the same
 * pair, so a detached bar keeps no registration.
 */
public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
    public final SearchBar searchBar;

    @Override
    public final void onViewAttachedToWindow(View view) {
        SearchBar searchBar = this.searchBar;
        AccessibilityManagerCompat.addTouchExplorationStateChangeListener(searchBar.n0, searchBar.o0);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        SearchBar searchBar = this.searchBar;
        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(searchBar.n0, searchBar.o0);
    }

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
