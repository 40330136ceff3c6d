/*
 * Pairs a controller with the callback a tap should run; the layout holds it as pendingListener
 * while the controller is resumed.
 */
package app.live.indicator;

import functions.Supplier;

public final class ListenerHolder {
  public final LiveIndicatorController controller;
  public final Supplier callback;

  public ListenerHolder(LiveIndicatorController controller, Supplier callback) {
    this.controller = controller;
    this.callback = callback;
  }
}
