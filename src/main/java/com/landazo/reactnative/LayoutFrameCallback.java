package com.landazo.reactnative;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

/**
 * Posts itself again after every frame, so it keeps running until the parent becomes null.
 */
public final class LayoutFrameCallback implements Choreographer.FrameCallback {

  public final ViewGroup group;
  public final Integer viewId;
  public final LandazoManager manager;

  public LayoutFrameCallback(LandazoManager manager, ViewGroup group, Integer viewId) {
    this.manager = manager;
    this.group = group;
    this.viewId = viewId;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    // viewId is unboxed here, so it must be non-null.
    final View view = this.group.findViewById(this.viewId);
    final ViewGroup reactViewGroup = view == null ? null : (ViewGroup) view.getParent();
    // Lay out again on every frame while the view still has a parent.
    if (reactViewGroup != null) {
      LandazoManager.layoutChildren(manager, reactViewGroup);
      // Tree-observer listeners run after the manual layout.
      reactViewGroup.getViewTreeObserver().dispatchOnGlobalLayout();
      Choreographer.getInstance().postFrameCallback(this);
    }
  }
}
