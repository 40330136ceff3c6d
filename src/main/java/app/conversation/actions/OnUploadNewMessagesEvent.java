/*
 * Event with no payload, reached through INSTANCE. Any two instances are equal and share one
 * constant hash, so it behaves as a single value.
 */
package app.conversation.actions;

import events.EventBase;

public final class OnUploadNewMessagesEvent extends EventBase {
  public static final OnUploadNewMessagesEvent INSTANCE;

  static {
    INSTANCE = new OnUploadNewMessagesEvent();
  }

  @Override
  public final boolean equals(Object p) {
    return this == p || p instanceof OnUploadNewMessagesEvent;
  }

  @Override
  public final int hashCode() {
    return 1870962833;
  }

  @Override
  public final String toString() {
    return "OnUploadNewMessagesEvent";
  }
}
