/*
 * Drives the search view's transition state from animator start and end events, chosen by kind,
 * with the views reached through the host's a, c and o fields. Kind 2 shows the c layout and sets
 * SHOWING at start. Kind 0 shows the layout at start and quiets the search bar's own animators.
 * Both kinds end by requesting the keyboard, unless the soft input mode is adjust-nothing, and
 * setting SHOWN. Kind 1 and any other kind set HIDING at start, and on end hide the layout, drop
 * the keyboard under the same mode check and set HIDDEN.
 */
package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.gms.internal.ads.o80;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchInternals;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.SearchView.TransitionState;

public final class TransitionListener extends AnimatorListenerAdapter {
    public final int kind;
    public final o80 host;

    public TransitionListener(o80 o80Var, int i) {
        this.kind = i;
        this.host = o80Var;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        TransitionState transitionState = TransitionState.HIDDEN;
        TransitionState transitionState2 = TransitionState.SHOWN;
        switch (kind) {
            case 0:
                // In adjust-nothing mode the keyboard request is skipped, and the state is still
                // set to SHOWN.
                if (!SearchInternals.isAdjustNothingSoftInputMode((SearchView) host.a)) {
                    SearchInternals.requestFocusAndShowKeyboardIfNeeded((SearchView) host.a);
                }
                // The state changes only after the keyboard request, so listeners see SHOWN once
                // focus has been asked for.
                SearchInternals.setTransitionState((SearchView) host.a, transitionState2);
                break;
            case 1:
                ((ClippableRoundedCornerLayout) host.c).setVisibility(View.GONE);
                if (!SearchInternals.isAdjustNothingSoftInputMode((SearchView) host.a)) {
                    ((SearchView) host.a).clearFocusAndHideKeyboard();
                }
                SearchInternals.setTransitionState((SearchView) host.a, transitionState);
                break;
            case 2:
                if (!SearchInternals.isAdjustNothingSoftInputMode((SearchView) host.a)) {
                    SearchInternals.requestFocusAndShowKeyboardIfNeeded((SearchView) host.a);
                }
                SearchInternals.setTransitionState((SearchView) host.a, transitionState2);
                break;
            default:
                ((ClippableRoundedCornerLayout) host.c).setVisibility(View.GONE);
                if (!SearchInternals.isAdjustNothingSoftInputMode((SearchView) host.a)) {
                    ((SearchView) host.a).clearFocusAndHideKeyboard();
                }
                SearchInternals.setTransitionState((SearchView) host.a, transitionState);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        TransitionState transitionState = TransitionState.HIDING;
        switch (kind) {
            case 0:
                ((ClippableRoundedCornerLayout) host.c).setVisibility(View.VISIBLE);
                // The search bar's animation helper is fetched by field name. Its two animators
                // are then read by name from the helper's runtime class.
                Object builder = SearchInternals.field(host.o, SearchBar.class, "searchBarAnimationHelper");
                Animator animator2 = SearchInternals.field(builder, builder.getClass(), "secondaryViewAnimator");
                if (animator2 != null) {
                    // end() jumps a running animator to its final values at once, so neither
                    // search bar animation keeps playing over this transition.
                    animator2.end();
                }
                Animator animator3 = SearchInternals.field(builder, builder.getClass(), "defaultCenterViewAnimator");
                if (animator3 != null) {
                    animator3.end();
                }
                View centerView = ((SearchBar) host.o).getCenterView();
                if (centerView != null) {
                    // The center view becomes fully transparent while the layout shows. A search
                    // bar with no center view skips this step.
                    centerView.setAlpha(0.0f);
                }
                break;
            case 1:
                SearchInternals.setTransitionState((SearchView) host.a, transitionState);
                break;
            case 2:
                ((ClippableRoundedCornerLayout) host.c).setVisibility(View.VISIBLE);
                // Unlike kind 0, kind 2 publishes SHOWING as soon as the animation starts.
                SearchInternals.setTransitionState((SearchView) host.a, TransitionState.SHOWING);
                break;
            default:
                SearchInternals.setTransitionState((SearchView) host.a, transitionState);
                break;
        }
    }
}
