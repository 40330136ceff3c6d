/*
 * Starts one of two animator sets taken from host, chosen by kind, and attaches a
 * TransitionListener to each. Kind 0 starts host.d(true) with listener kind 0. Any other kind
 * first moves the host's c layout down and then starts host.h(true) with listener kind 2. In
 * TransitionListener, both listener kinds end by setting the search view's state to SHOWN.
 */
package app.search.ui;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.gms.internal.ads.o80;
import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class AnimationStarter implements Runnable {
    public final int kind;
    public final o80 host;

    public AnimationStarter(o80 o80Var, int i) {
        this.kind = i;
        this.host = o80Var;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AnimatorSet animatorSetD = ((o80) host).d(true);
                animatorSetD.addListener(new TransitionListener((o80) host, 0));
                animatorSetD.start();
                break;
            default:
                View layout = (ClippableRoundedCornerLayout) host.c;
                // The shift has to happen before h(true) is started, so the first frame draws from
                // the shifted spot. For example, a layout 600 px tall begins at translationY 600.
                layout.setTranslationY(layout.getHeight());
                AnimatorSet animatorSetH = ((o80) host).h(true);
                animatorSetH.addListener(new TransitionListener((o80) host, 2));
                animatorSetH.start();
                break;
        }
    }
}
