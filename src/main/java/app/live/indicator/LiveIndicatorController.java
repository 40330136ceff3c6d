/*
 * Drives a floating indicator view through HIDE and SHOW states while following a lifecycle.
 * show() picks what the layout displays from the indicator type and calls slideIn() when there is
 * something to count. When the slide-in ends, its listener moves the state to SHOW, starts the
 * indicator animation and calls show() again. Lifecycle callbacks attach the ListenerHolder on
 * resume, detach it and stop animations on pause, and unregister and hide on destroy.
 */
package app.live.indicator;

import runtime.Intrinsics;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.cellit.cellitnews.wrgb.R;

import app.ui.CompactNumberFormatter;
import app.ui.ViewUtilsKt;

import functions.Supplier;

import landaZo.core.domain.model.RealTimeAvailability;
import landaZo.core.view.LiveIndicatorLayout;

import typing.animation.BlitzType;
import typing.animation.LiveIndicatorState;
import typing.animation.LiveIndicatorType;
import typing.animation.NewCommentsType;
import typing.animation.NoneIndicatorType;
import typing.animation.TypingType;

public final class LiveIndicatorController implements DefaultLifecycleObserver {
  public final Animation slideInAnimation;
  public final Animation slideOutAnimation;
  public final Lifecycle lifecycle;
  public final LiveIndicatorLayout layout;
  /**
   * Becomes SHOW only when the slide-in animation finishes, so it stays HIDE while the view is
   * sliding in.
   */
  public LiveIndicatorState state;
  /**
   * Last type passed to show, reused on resume and when the slide-in ends.
   */
  public LiveIndicatorType type;
  /**
   * Once set, show ignores every call. DragResetListener sets it after a drag, and nothing in this
   * class clears it.
   */
  public boolean touchLocked;
  public final ListenerHolder listener;
  /**
   * Starts as RealTimeAvailability(false, false), and show returns early until this object reports
   * blitz enabled.
   */
  public RealTimeAvailability availability;

  public LiveIndicatorController(Lifecycle lifecycle, LiveIndicatorLayout layout, CompactNumberFormatter compactNumberFormatter, Supplier callback) {
    super();
    this.lifecycle = lifecycle;
    this.layout = layout;
    this.state = LiveIndicatorState.HIDE;
    this.type = NoneIndicatorType.instance;
    this.listener = new ListenerHolder(this, callback);
    this.availability = new RealTimeAvailability(false, false);
    lifecycle.addObserver(this);
    layout.setViews(compactNumberFormatter);
    Animation animation0 = AnimationUtils.loadAnimation(layout.getContext(), R.anim.landazo_core_slide_in_up);
    Intrinsics.checkNotNullExpressionValue(animation0, "loadAnimation(...)");
    this.slideInAnimation = animation0;
    Animation animation1 = AnimationUtils.loadAnimation(layout.getContext(), R.anim.landazo_core_slide_out_down);
    Intrinsics.checkNotNullExpressionValue(animation1, "loadAnimation(...)");
    this.slideOutAnimation = animation1;
  }

  /**
   * Does nothing when already hidden; otherwise it cancels both slides and the indicator animation
   * for the current type before hiding the view.
   */
  public final void hide() {
    if(this.state == LiveIndicatorState.HIDE) {
      return;
    }
    this.state = LiveIndicatorState.HIDE;
    this.slideInAnimation.cancel();
    this.slideOutAnimation.cancel();
    this.layout.clearIndicatorAnimation(this.type);
    ViewUtilsKt.hide(this.layout);
  }

  public final void show(LiveIndicatorType liveIndicatorType) {
    Intrinsics.checkNotNullParameter(liveIndicatorType, "liveIndicatorType");
    // These checks run before type is stored, so a locked or disabled call leaves the previous
    // type in place.
    if(this.touchLocked) {
      return;
    }
    if(!this.availability.isBlitzEnabled()) {
      return;
    }
    this.type = liveIndicatorType;
    if(liveIndicatorType instanceof NoneIndicatorType) {
      this.hide();
    }
    else if(liveIndicatorType instanceof TypingType) {
      // A zero count still updates the layout but does not slide the indicator in; the same holds
      // for the other types.
      int count = ((TypingType)liveIndicatorType).count;
      if(count > 0) {
        this.slideIn();
      }
      this.layout.showBlitz(count);
    }
    else if(liveIndicatorType instanceof NewCommentsType) {
      this.layout.clearIndicatorAnimation(liveIndicatorType);
      int count = ((NewCommentsType)liveIndicatorType).count;
      if(count > 0) {
        this.slideIn();
      }
      this.layout.showNewComments(count);
    }
    else if(liveIndicatorType instanceof BlitzType) {
      // Slides in if either count is positive. For example, typingCount 0 and blitzCount 2 slides
      // in and passes (0, 2) to showTyping.
      int typingCount = ((BlitzType)liveIndicatorType).typingCount;
      int blitzCount = ((BlitzType)liveIndicatorType).blitzCount;
      if(typingCount > 0 || blitzCount > 0) {
        this.slideIn();
      }
      this.layout.showTyping(typingCount, blitzCount);
    }
    this.layout.setTouch(true);
  }

  public final void slideIn() {
    // Restarts from scratch on each call made while HIDE, since the state flips only at the end.
    // Once SHOW, calls are ignored, which stops the end listener's second show() from sliding in
    // again.
    if(this.state == LiveIndicatorState.HIDE && !this.layout.beingDragged) {
      this.layout.clearAnimation();
      this.layout.setVisibility(View.VISIBLE);
      this.slideOutAnimation.cancel();
      ShowAnimationListener showListener = new ShowAnimationListener(this);
      this.slideInAnimation.setAnimationListener(showListener);
      this.layout.startAnimation(this.slideInAnimation);
    }
  }

  @Override  // androidx.lifecycle.DefaultLifecycleObserver
  public void onDestroy(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    DefaultLifecycleObserver.super.onDestroy(owner);
    this.lifecycle.removeObserver(this);
    this.hide();
  }

  @Override  // androidx.lifecycle.DefaultLifecycleObserver
  public void onPause(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    DefaultLifecycleObserver.super.onPause(owner);
    // Detaching pendingListener makes taps and drag ends do nothing until onResume attaches it
    // again.
    this.layout.setTouch(false);
    this.slideInAnimation.cancel();
    this.slideOutAnimation.cancel();
    this.layout.clearIndicatorAnimation(this.type);
    this.layout.pendingListener = null;
  }

  @Override  // androidx.lifecycle.DefaultLifecycleObserver
  public void onResume(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    DefaultLifecycleObserver.super.onResume(owner);
    this.layout.setTouch(true);
    Intrinsics.checkNotNullParameter(this.listener, "listener");
    this.layout.pendingListener = this.listener;
    // Restarts the indicator animation cleared in onPause, but only if the indicator had fully
    // slid in.
    if(this.state == LiveIndicatorState.SHOW) {
      this.layout.showIndicatorAnimation(this.type);
    }
  }
}
