/*
 * Immutable event wrapping one Arguments object; equality and toString are both based on that
 * object.
 */
package app.conversation.actions;

import events.EventBase;

import runtime.Intrinsics;

import landaZo.core.presentation.navigation.args.Arguments;

public final class RedirectToAddComment extends EventBase {
  public final Arguments args;

  public RedirectToAddComment(Arguments args) {
    this.args = args;
  }

  @Override
  public final boolean equals(Object p) {
    if(this == p) {
      return true;
    }
    else if(!(p instanceof RedirectToAddComment)) {
      return false;
    }
    else if(!Intrinsics.areEqual(this.args, ((RedirectToAddComment)p).args)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Dereferences args, so hashing an event built with null args throws NullPointerException,
    // even though equals handles null.
    return this.args.hashCode();
  }

  @Override
  public final String toString() {
    return "RedirectToAddComment(args=" + this.args + ')';
  }
}
