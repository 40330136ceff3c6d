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
                // Closing is skipped while already HIDDEN or HIDING.
                if (!searchView.B0.equals(TransitionState.HIDDEN) && !searchView.B0.equals(TransitionState.HIDING)) {
                    searchView.o0.j();
                    break;
                }
                break;
            case 1:
                this.view.k();
                break;
            default:
                // The query is emptied first, so i() runs on a cleared field.
                this.view.j0_2.setText("");
                this.view.i();
                break;
        }
    }

    public ClickDispatcher(SearchView searchView, int i) {
        this.kind = i;
        this.view = searchView;
    }
}
