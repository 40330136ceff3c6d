/*
 * Lets lifecycle listeners be added to and removed from a source of lifecycle callbacks.
 */
package ui.lifecycle;

public interface ListenerRegistry {
   void addListener(LifecycleListener listener);

   void removeListener(LifecycleListener listener);
}
