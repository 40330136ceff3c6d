/*
 * Fans a connectivity change out to every listener held in the AnimatedViewState registry.
 */
package ui.lifecycle;

import f6.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityBroadcaster implements ConnectivityListener {

   public final AnimatedViewState registry;

   public ConnectivityBroadcaster(AnimatedViewState registry) {
      this.registry = registry;
   }

   @Override
   public void onConnectivityChanged(boolean isConnected) {
      n_2.a();
      ArrayList snapshot;
      // Copies the set under the registry's lock, the lock RequestManagerLifecycle takes to add
      // and remove, then calls listeners outside it, so one that registers or unregisters during
      // its callback does not disturb this loop.
      synchronized (this.registry) {
         snapshot = new ArrayList((Set) this.registry.listeners);
      }

      Iterator iterator = snapshot.iterator();

      while (iterator.hasNext()) {
         ((ConnectivityListener) iterator.next()).onConnectivityChanged(isConnected);
      }

   }
}
