/*
 * Action carrying the comment under a compact container click. ConversationViewModel opens the
 * comments screen at that comment with no filter. Equality follows the comment, and a null comment
 * hashes to 0.
 */
package app.lorrazo;

import app.action.Action;

import landaZo.core.domain.model.Comment;

public final class OnCompactContainerClicked extends Action {
   public final Comment comment;

   public OnCompactContainerClicked(Comment comment) {
      this.comment = comment;
   }

   @Override
   public final String toString() {
      return "OnCompactContainerClicked(comment=" + this.comment + ")";
   }

   @Override
   public final int hashCode() {
      return this.comment == null ? 0 : this.comment.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnCompactContainerClicked)) {
         return false;
      } else {
         OnCompactContainerClicked that = (OnCompactContainerClicked)other;
         return ag.c1.k(this.comment, that.comment);
      }
   }
}
