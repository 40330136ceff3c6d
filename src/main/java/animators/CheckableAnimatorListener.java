package animators;

import android.animation.AnimatorListenerAdapter;

/** The listener a view adds to its animation (kind 16: CheckableBrandColorView's like burst); the code names only its construction. */
public final class CheckableAnimatorListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public CheckableAnimatorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
