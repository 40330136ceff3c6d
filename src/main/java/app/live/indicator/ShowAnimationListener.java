/*
 * Finishes a slide-in: it marks the controller SHOW, starts the layout's animation for the current
 * type, then repeats show with that type. Because the state is already SHOW, that call updates the
 * layout without starting another slide-in.
 */
package app.live.indicator;

import runtime.Intrinsics;

import android.view.animation.Animation;

import listeners.SimpleAnimationListener;

import typing.animation.LiveIndicatorState;

public final class ShowAnimationListener extends SimpleAnimationListener {
  public final LiveIndicatorController controller;

  public ShowAnimationListener(LiveIndicatorController controller) {
    this.controller = controller;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    LiveIndicatorController controller = this.controller;
    controller.state = LiveIndicatorState.SHOW;
    controller.layout.showIndicatorAnimation(controller.type);
    controller.show(controller.type);
  }
}
