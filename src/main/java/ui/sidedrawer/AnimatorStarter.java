/*
 * Holds an animator set and a mode, and starts the set on each click.
 */
package ui.sidedrawer;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.tv.ads.controls.SideDrawerFragment;

/** Starts the given animator set when the view is clicked. */
public final class AnimatorStarter implements View.OnClickListener {
    public final int mode;

    public final AnimatorSet animatorSet;

    public AnimatorStarter(AnimatorSet animatorSet, int mode) {
        this.mode = mode;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 and every other value run the same steps, so the mode does not change what a
        // click does.
        switch (mode) {
            case 0: {
                int drawerValue = SideDrawerFragment.e0;
                animatorSet.start();
                return;
            }
            default: {
                int drawerValue = SideDrawerFragment.e0;
                animatorSet.start();
                return;
            }
        }
    }
}
