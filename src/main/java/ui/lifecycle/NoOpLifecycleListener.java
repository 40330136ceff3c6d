/*
 * Implements NetworkMonitor's start, stop and destroy callbacks as empty methods.
 */
package ui.lifecycle;

public final class NoOpLifecycleListener implements NetworkMonitor {
   @Override
   public void onDestroy() {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onStop() {
   }
}
