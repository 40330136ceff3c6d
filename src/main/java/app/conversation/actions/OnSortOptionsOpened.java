/*
 * Data-free event used through its shared INSTANCE; every instance of the class compares equal to
 * every other.
 */
package app.conversation.actions;

import events.EventBase;

public final class OnSortOptionsOpened extends EventBase {
  public static final OnSortOptionsOpened INSTANCE;

  static {
    INSTANCE = new OnSortOptionsOpened();
  }

  @Override
  public final boolean equals(Object p) {
    return this == p || p instanceof OnSortOptionsOpened;
  }

  @Override
  public final int hashCode() {
    // Fixed value, consistent with equals treating all instances alike.
    return -1237755673;
  }

  @Override
  public final String toString() {
    return "OnSortOptionsOpened";
  }
}
