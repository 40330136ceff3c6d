/*
 * Tracks an animator's run on LiveIndicatorLayout by writing animationState: ANIMATION_IN_PROGRESS
 * when it starts and NO_ANIMATION when it ends.
 */
package app.live.indicator;

import runtime.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import landaZo.core.view.LiveIndicatorLayout;

import typing.animation.AnimationState;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final LiveIndicatorLayout layout;

    public AnimationStateListener(LiveIndicatorLayout layout) {
        this.layout = layout;
    }

    /**
     * At the end, the layout leaves the dragged state and every listener on snapBackAnimator is
     * removed, including this one if it was attached there. The next animator run therefore starts
     * with no leftover listeners.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        LiveIndicatorLayout layout = this.layout;
        layout.setBeingDragged$landazo_core_publicRelease(false);
        Animator animator = layout.snapBackAnimator;
        if (animator != null) {
            animator.removeAllListeners();
        }
        layout.animationState = AnimationState.NO_ANIMATION;
        ListenerHolder holder = layout.pendingListener;
        super.onAnimationEnd(animation);
    }

    /**
     * Sets the in-progress state after super, and it stays set for the whole run until
     * onAnimationEnd resets it.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationStart(animation, isReverse);
        this.layout.animationState = AnimationState.ANIMATION_IN_PROGRESS;
    }
}
