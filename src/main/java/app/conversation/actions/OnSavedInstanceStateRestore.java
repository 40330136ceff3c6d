/*
 * Immutable event holding one sort option, which may be null because the constructor does not
 * check it.
 */
package app.conversation.actions;

import events.EventBase;

import landaZo.core.data.remote.model.OWConversationSortOption;

public final class OnSavedInstanceStateRestore extends EventBase {
  public final OWConversationSortOption sortOption;

  public OnSavedInstanceStateRestore(OWConversationSortOption sortOption) {
    this.sortOption = sortOption;
  }

  @Override
  public final boolean equals(Object p) {
    if(this == p) {
      return true;
    }
    else if(!(p instanceof OnSavedInstanceStateRestore)) {
      return false;
    }
    else {
      // Reference comparison: two events are equal only when they hold the same option object, or
      // both hold null.
      return this.sortOption == ((OnSavedInstanceStateRestore)p).sortOption;
    }
  }

  @Override
  public final int hashCode() {
    OWConversationSortOption option = this.sortOption;
    // A null option hashes to 0, which keeps hashCode consistent with the null case in equals.
    return option == null ? 0 : option.hashCode();
  }

  @Override
  public final String toString() {
    return "OnSavedInstanceStateRestore(sortOption=" + this.sortOption + ')';
  }
}
