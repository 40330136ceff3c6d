/*
 * Relays androidx Lifecycle events to a set of LifecycleListener objects. The constructor
 * registers the registry as an observer of the given lifecycle. addListener replays the current
 * state to a new listener at once. Each ON_START, ON_STOP and ON_DESTROY event is then passed to
 * every registered listener, and after ON_DESTROY the registry detaches from the owner's
 * lifecycle.
 */
package ui.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import f6.n_2;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleListenerRegistry implements ListenerRegistry, LifecycleObserver {
   /**
    * A HashSet, so adding the same listener twice keeps one entry, yet addListener still replays
    * the state on each call.
    */
   public final HashSet<LifecycleListener> listeners = new HashSet<>();
   public final Lifecycle lifecycle;

   public LifecycleListenerRegistry(Lifecycle lifecycle) {
      this.lifecycle = lifecycle;
      lifecycle.addObserver(this);
   }

   @Override
   public void addListener(LifecycleListener listener) {
      this.listeners.add(listener);
      Lifecycle lifecycle = this.lifecycle;
      // Example: a listener added while RESUMED gets onStart, since RESUMED is at least STARTED;
      // one added while CREATED or INITIALIZED gets onStop.
      if(lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
         listener.onDestroy();
      } else if(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
         listener.onStart();
      } else {
         listener.onStop();
      }
   }

   @Override
   public void removeListener(LifecycleListener listener) {
      this.listeners.remove(listener);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void onDestroy(@NonNull LifecycleOwner owner) {
      for (LifecycleListener listener : (ArrayList<LifecycleListener>) n_2.d(this.listeners)) {
         listener.onDestroy();
      }
      // Removing the observer ends event delivery, but the listeners stay in the set.
      owner.getLifecycle().removeObserver(this);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public void onStart(@NonNull LifecycleOwner owner) {
      for (LifecycleListener listener : (ArrayList<LifecycleListener>) n_2.d(this.listeners)) {
         listener.onStart();
      }
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public void onStop(@NonNull LifecycleOwner owner) {
      for (LifecycleListener listener : (ArrayList<LifecycleListener>) n_2.d(this.listeners)) {
         listener.onStop();
      }
   }
}
