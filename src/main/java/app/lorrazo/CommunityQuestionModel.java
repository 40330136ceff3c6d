/*
 * Immutable value pairing a community question's text, which may be null, with the QuestionsStyle
 * it is shown in. ConversationViewModel builds one for each question string it maps.
 */
package app.lorrazo;

import app.model.QuestionsStyle;

public final class CommunityQuestionModel {
   public final String communityQuestion;
   public final QuestionsStyle questionsStyle;

   public CommunityQuestionModel(String communityQuestion, QuestionsStyle questionsStyle) {
      this.communityQuestion = communityQuestion;
      this.questionsStyle = questionsStyle;
   }

   @Override
   public final String toString() {
      return "CommunityQuestionModel(communityQuestion=" + this.communityQuestion + ", questionsStyle=" + this.questionsStyle + ")";
   }

   @Override
   public final int hashCode() {
      // A null question adds 0, so the hash is then the style's hash alone.
      return this.questionsStyle.hashCode() + (this.communityQuestion == null ? 0 : this.communityQuestion.hashCode()) * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunityQuestionModel)) {
         return false;
      } else {
         CommunityQuestionModel that = (CommunityQuestionModel)other;
         if (!ag.c1.k(this.communityQuestion, that.communityQuestion)) {
            return false;
         } else {
            // The style is compared by identity, not with equals.
            return this.questionsStyle == that.questionsStyle;
         }
      }
   }
}
