/*
 * Immutable value pairing a label id with an optional message count, compared field by field.
 */
package app.lorrazo;

public final class LorraZoButtonLabel {
   public final int labelId;
   public final Integer messagesCount;

   public LorraZoButtonLabel(int labelId, Integer messagesCount) {
      this.labelId = labelId;
      this.messagesCount = messagesCount;
   }

   @Override
   public final String toString() {
      return "LorraZoButtonLabel(labelId=" + this.labelId + ", messagesCount=" + this.messagesCount + ")";
   }

   @Override
   public final int hashCode() {
      // Example: labelId 2 with messagesCount 5 gives 2 * 31 + 5 = 67. With a null count it gives
      // 62.
      return Integer.hashCode(this.labelId) * 31 + (this.messagesCount == null ? 0 : this.messagesCount.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LorraZoButtonLabel)) {
         return false;
      } else {
         LorraZoButtonLabel that = (LorraZoButtonLabel)other;
         if (this.labelId != that.labelId) {
            return false;
         } else {
            return ag.c1.k(this.messagesCount, that.messagesCount);
         }
      }
   }
}
