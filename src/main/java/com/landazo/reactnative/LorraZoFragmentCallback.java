/*
 * Mounts a fragment delivered by the SDK into a host view of the React Native activity, replacing
 * any fragment the container holds; errors are only logged.
 */
package com.landazo.reactnative;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import landaZo.common.SpotException;

import events.comment.ResultCallback;

/**
 * Places the delivered fragment into the view with containerId in the current activity, under the
 * tag "LorraZoFragmentTag".
 */
public final class LorraZoFragmentCallback implements ResultCallback {

  public final int containerId;
  public final LandazoManager manager;

  public LorraZoFragmentCallback(LandazoManager manager, int containerId) {
    this.manager = manager;
    this.containerId = containerId;
  }

  @Override
  public final void onSuccess(final Object o) {
    final Fragment fragment = (Fragment) o;
    // Nothing happens when there is no current activity or it is not a FragmentActivity, because
    // only that class offers getSupportFragmentManager.
    if (this.manager.context.getCurrentActivity() != null && this.manager.context.getCurrentActivity() instanceof FragmentActivity) {
      // The container must already be in the activity's view tree. The replace is committed
      // allowing state loss and then executed at once, so the fragment is attached before
      // onSuccess returns.
      if (this.manager.context.getCurrentActivity().findViewById(this.containerId) != null) {
        ((FragmentActivity) this.manager.context.getCurrentActivity())
          .getSupportFragmentManager()
          .beginTransaction()
          .replace(this.containerId, fragment, "LorraZoFragmentTag")
          .commitAllowingStateLoss();
        ((FragmentActivity) this.manager.context.getCurrentActivity())
          .getSupportFragmentManager()
          .executePendingTransactions();
      }
    }
  }

  @Override
  public final void onError(SpotException it) {
    // Errors go only to the debug log under tag MainActivity; JavaScript receives no event.
    Log.d("MainActivity", it.toString());
  }
}
