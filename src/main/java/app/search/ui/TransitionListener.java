package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.gms.internal.ads.o80;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

/**
 * Kinds 0 and 2 finish showing; kinds 1 and 3 hide the layout and finish as HIDDEN.
 */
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
                // i() runs only when g() is false, but the state becomes SHOWN either way.
                if (!((SearchView) host.a).g()) {
                    ((SearchView) host.a).i();
                }
                ((SearchView) host.a).setTransitionState(transitionState2);
                break;
            case 1:
                ((ClippableRoundedCornerLayout) host.c).setVisibility(8);
                if (!((SearchView) host.a).g()) {
                    ((SearchView) host.a).f();
                }
                ((SearchView) host.a).setTransitionState(transitionState);
                break;
            case 2:
                if (!((SearchView) host.a).g()) {
                    ((SearchView) host.a).i();
                }
                ((SearchView) host.a).setTransitionState(transitionState2);
                break;
            default:
                ((ClippableRoundedCornerLayout) host.c).setVisibility(8);
                if (!((SearchView) host.a).g()) {
                    ((SearchView) host.a).f();
                }
                ((SearchView) host.a).setTransitionState(transitionState);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        TransitionState transitionState = TransitionState.HIDING;
        switch (kind) {
            case 0:
                ((ClippableRoundedCornerLayout) host.c).setVisibility(0);
                // Any animator still held in the bar's d0 builder is ended before the view shows.
                ServiceBuilder builder = ((SearchBar) host.o).d0;
                Animator animator2 = (Animator) builder.converterFactories;
                if (animator2 != null) {
                    animator2.end();
                }
                Animator animator3 = (Animator) builder.adapterFactories;
                if (animator3 != null) {
                    animator3.end();
                }
                View centerView = ((SearchBar) host.o).getCenterView();
                if (centerView != null) {
                    // Alpha 0 hides the bar's center view while the view is shown.
                    centerView.setAlpha(0.0f);
                }
                break;
            case 1:
                ((SearchView) host.a).setTransitionState(transitionState);
                break;
            case 2:
                ((ClippableRoundedCornerLayout) host.c).setVisibility(0);
                ((SearchView) host.a).setTransitionState(TransitionState.SHOWING);
                break;
            default:
                ((SearchView) host.a).setTransitionState(transitionState);
                break;
        }
    }
}
