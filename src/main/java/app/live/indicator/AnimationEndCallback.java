/*
 * Runs when a view animation finishes. It hides the controller's layout first and only then
 * invokes onEnd, so the callback sees the indicator already hidden.
 */
package app.live.indicator;

import runtime.Intrinsics;

import android.view.animation.Animation;

import app.ui.ViewUtilsKt;

import callbacks.MergedCallback;

import functions.Supplier;

import listeners.SimpleAnimationListener;

public final class AnimationEndCallback extends SimpleAnimationListener {
  public final LiveIndicatorController controller;
  /**
   * Holds the MergedCallback passed in, typed as a Supplier, so only invoke() is used on it.
   */
  public final Supplier onEnd;

  public AnimationEndCallback(LiveIndicatorController controller, MergedCallback onEnd) {
    this.controller = controller;
    this.onEnd = onEnd;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    ViewUtilsKt.hide(this.controller.layout);
    this.onEnd.invoke();
  }
}
