/*
 * Attach-state listener whose behaviour is chosen by the type value. Type 0 treats the target as a
 * ReactInstanceManager and turns on dev support the first time the view attaches; any other value
 * treats it as a v_2 and launches coroutines and calls g on attach, then calls i and cancels l_2
 * on detach. The target must match the type, or the casts throw ClassCastException.
 */
package com.facebook.react;

import ag.z0;

import android.view.View;

import com.facebook.react.uimanager.d0_2;
import com.urbanairship.android.layout.widget.CheckableView;

import kotlinx.coroutines.CoroutineScopeKt;

import ui.pager.flow.t_2;
import ui.pager.flow.u_2;
import ui.pager.flow.v_2;

public final class o_2 implements View.OnAttachStateChangeListener {
  public final int type;
  public final Object target;
  public final View attachedView;

  public o_2(View view, int i, Object obj) {
    this.type = i;
    this.target = obj;
    this.attachedView = view;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    int i = this.type;
    View view = this.attachedView;
    Object obj = this.target;
    switch (i) {
      case 0:
        // Unregistering first makes type 0 fire once; its detach branch does nothing.
        view.removeOnAttachStateChangeListener(this);
        ((ReactInstanceManager) obj).j.setDevSupportEnabled(true);
        return;
      default:
        v_2 attachedViewState = (v_2) obj;
        // Views that are pl.u_2 or CheckableView never get the t_2 launch, even when z0.U accepts
        // e.
        if (z0.U(attachedViewState.e)
            && !(view instanceof pl.u_2)
            && !(view instanceof CheckableView)) {
          d0_2.E(attachedViewState.m, null, null, new t_2(view, attachedViewState, null), 3);
        }
        if (attachedViewState.d_2 != null) {
          d0_2.E(attachedViewState.m, null, null, new u_2(attachedViewState, null), 3);
        }
        // g runs after both launches have been scheduled on m.
        attachedViewState.g(view);
        return;
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    switch (this.type) {
      case 0:
        return;
      default:
        v_2 attachedViewState = (v_2) this.target;
        View view = this.attachedView;
        attachedViewState.i(view);
        // The scope cancelled here is l_2, not m, where the attach-time launches were started.
        CoroutineScopeKt.cancel(attachedViewState.l_2, null);
    }
  }
}
