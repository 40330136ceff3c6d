/*
 * Immutable event wrapping one required sort option; equality, hash and text all come from that
 * single field.
 */
package app.conversation.actions;

import events.EventBase;

import runtime.Intrinsics;

import landaZo.core.data.remote.model.OWConversationSortOption;

public final class OnSortOptionChange extends EventBase {
  public final OWConversationSortOption sortOption;

  public OnSortOptionChange(OWConversationSortOption sortOption) {
    super();
    // Rejecting null here is what lets hashCode dereference sortOption without a check.
    Intrinsics.checkNotNullParameter(sortOption, "sortOption");
    this.sortOption = sortOption;
  }

  @Override
  public final boolean equals(Object p) {
    if(this == p) {
      return true;
    }
    else if(!(p instanceof OnSortOptionChange)) {
      return false;
    }
    else {
      // Reference comparison: equal only when both events hold the same option object.
      return this.sortOption == ((OnSortOptionChange)p).sortOption;
    }
  }

  @Override
  public final int hashCode() {
    return this.sortOption.hashCode();
  }

  @Override
  public final String toString() {
    return "OnSortOptionChange(sortOption=" + this.sortOption + ')';
  }
}
