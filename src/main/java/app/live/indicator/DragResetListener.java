/*
 * Ends a drag slide on LiveIndicatorLayout. It clears the drag flag, detaches and drops
 * slideAnimator, and puts the view back at dragStartX. When a controller is attached, it also
 * hides that controller and locks it against further shows.
 */
package app.live.indicator;

import runtime.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import landaZo.core.view.LiveIndicatorLayout;

public final class DragResetListener extends AnimatorListenerAdapter {
    public final LiveIndicatorLayout layout;

    public DragResetListener(LiveIndicatorLayout layout) {
        this.layout = layout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        LiveIndicatorLayout layout = this.layout;
        layout.setBeingDragged$landazo_core_publicRelease(false);
        Animator animator = layout.slideAnimator;
        if (animator != null) {
            animator.removeAllListeners();
        }
        // Cleared after its listeners are removed, so the layout no longer holds the finished
        // animator.
        layout.slideAnimator = null;
        layout.setX(layout.dragStartX);
        ListenerHolder holder = layout.pendingListener;
        if (holder != null) {
            LiveIndicatorController controller = holder.controller;
            controller.hide();
            // With touchLocked set, LiveIndicatorController.show returns at once, so later updates
            // cannot bring the dismissed indicator back.
            controller.touchLocked = true;
        }
    }
}
