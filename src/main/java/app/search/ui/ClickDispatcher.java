/*
 * Sends a click to one of three SearchView actions, chosen by kind. Kind 0 hides the view, kind 1
 * shows it, and any other kind clears the query and may bring the keyboard back.
 */
package app.search.ui;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final SearchView view;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchView searchView = this.view;
                // A click while the view is HIDDEN or HIDING does nothing. This way a repeated tap
                // never starts a second hide on a view that is already closing or closed.
                if (!searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDDEN) && !searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDING)) {
                    searchView.hide(); // Material's animation helper's hide
                    break;
                }
                break;
            case 1:
                this.view.show();
                break;
            default:
                // The query is emptied first, so the keyboard request runs on a cleared field.
                this.view.getEditText().setText("");
                if (this.view.isAutoShowKeyboard()) this.view.requestFocusAndShowKeyboard();
                break;
        }
    }

    public ClickDispatcher(SearchView searchView, int i) {
        this.kind = i;
        this.view = searchView;
    }
}
