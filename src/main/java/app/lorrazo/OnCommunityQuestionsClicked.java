/*
 * Stateless action sent when community questions are clicked. INSTANCE is the shared value, but
 * equals accepts any instance of the class and hashCode is a constant, so separately built
 * instances still compare equal.
 */
package app.lorrazo;

import app.action.Action;

public final class OnCommunityQuestionsClicked extends Action {
   public static final OnCommunityQuestionsClicked INSTANCE = new OnCommunityQuestionsClicked();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnCommunityQuestionsClicked)) {
         return false;
      } else {
         OnCommunityQuestionsClicked that = (OnCommunityQuestionsClicked)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1133921265;
   }

   @Override
   public final String toString() {
      return "OnCommunityQuestionsClicked";
   }
}
