/*
 * ViewActionType carrying a comment id and an optional message count. Both fields may be null, and
 * equality and hashing cover both.
 */
package events.comment;

import ag.c1;

public final class ContentPressed extends ViewActionType {
    public final Integer messageCount;
    public final String commentId;

    /**
     * The parameters come in the order commentId, messageCount, while the fields, equals and
     * toString list messageCount first.
     */
    public ContentPressed(final String commentId, final Integer messageCount) {
        super();
        this.messageCount = messageCount;
        this.commentId = commentId;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentPressed)) {
            return false;
        }
        final ContentPressed commentMessageCountPressed = (ContentPressed) other;
        if (!c1.k(this.messageCount, commentMessageCountPressed.messageCount)) {
            return false;
        }
        if (!c1.k(this.commentId, commentMessageCountPressed.commentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Integer messageCount = this.messageCount;
        // The Integer's own value is used as its hash part, or 0 when null. For example,
        // messageCount 3 and commentId null give 3*31 + 0 = 93.
        int result = (messageCount == null ? 0 : messageCount);
        final String commentId = this.commentId;
        result = result * 31 + (commentId == null ? 0 : commentId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ContentPressed(messageCount=" + this.messageCount + ", commentId=" + this.commentId + ")";
    }
}
