/*
 * Data-free event exposed as the single INSTANCE. Because equals accepts any instance of the
 * class, extra instances still match it.
 */
package app.conversation.actions;

import events.EventBase;

public final class OnSwipeToRefresh extends EventBase {
  public static final OnSwipeToRefresh INSTANCE;

  static {
    INSTANCE = new OnSwipeToRefresh();
  }

  @Override
  public final boolean equals(Object p) {
    return this == p || p instanceof OnSwipeToRefresh;
  }

  @Override
  public final int hashCode() {
    return -271071928;
  }

  @Override
  public final String toString() {
    return "OnSwipeToRefresh";
  }
}
