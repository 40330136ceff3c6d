/*
 * Turns gestures on LiveIndicatorLayout into dismissals. A horizontal fling that ends near either
 * outer third of the screen animates the view out that way. A confirmed tap on a new-comments or
 * blitz indicator runs the controller's callback, sliding the view out for new comments or
 * switching to typing counts for blitz.
 */
package app.live.indicator;

import runtime.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;

import callbacks.MergedCallback;

import landaZo.core.view.LiveIndicatorLayout;

import typing.animation.BlitzType;
import typing.animation.LiveIndicatorType;
import typing.animation.NewCommentsType;
import typing.animation.TypingType;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LiveIndicatorLayout layout;

    public SwipeGestureListener(LiveIndicatorLayout layout) {
        this.layout = layout;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        // A leftward fling dismisses only when the view's centre lies left of screenWidth / 3. For
        // example, screenWidth 1080, width 300 and x 100 give centre 250, which is below 360, so
        // the view leaves left over 150 ms.
        if (e1 != null && e1.getX() > e2.getX() && this.layout.getX() + (this.layout.getWidth() / 2) < this.layout.screenWidth / 3.0f) {
            this.layout.animateOutLeft(150L);
            return true;
        }
        // A rightward fling needs the centre beyond two thirds of the width, 720 on a 1080 screen;
        // a null start event or any other case is not consumed.
        if (e1 == null || e1.getX() >= e2.getX() || this.layout.getX() + (this.layout.getWidth() / 2) <= this.layout.screenWidth - (this.layout.screenWidth / 3.0f)) {
            return false;
        }
        this.layout.animateOutRight(150L);
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Null while the controller is paused, so taps then do nothing.
        ListenerHolder holder = this.layout.pendingListener;
        if (holder != null) {
            LiveIndicatorController controller = holder.controller;
            LiveIndicatorType liveIndicatorType = controller.type;
            if ((liveIndicatorType instanceof NewCommentsType) || (liveIndicatorType instanceof BlitzType)) {
                // Touch goes off first; in the blitz branch, show() turns it back on.
                controller.layout.setTouch(false);
                MergedCallback onEnd = new MergedCallback(9, controller, holder.callback);
                controller.layout.clearAnimation();
                LiveIndicatorType currentType = controller.type;
                if (currentType instanceof NewCommentsType) {
                    AnimationEndCallback endCallback = new AnimationEndCallback(controller, onEnd);
                    Animation animation = controller.slideOutAnimation;
                    animation.setAnimationListener(endCallback);
                    controller.layout.startAnimation(animation);
                }
                else if(currentType instanceof BlitzType) {
                    // Replaces the blitz display with a typing display using the same typingCount,
                    // then runs the callback at once without any slide.
                    controller.show(new TypingType(((BlitzType)currentType).typingCount));
                    onEnd.invoke();
                }
                else {
                    onEnd.invoke();
                }
            }
        }
        return super.onSingleTapConfirmed(e);
    }
}
