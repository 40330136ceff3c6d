/*
 * ViewActionType wrapping the ReplyCommentInfo for writing a reply; equality and hashing depend
 * only on that info.
 */
package events.comment;

import ag.c1;

import landaZo.common.model.ReplyCommentInfo;

public final class WriteReplyPressed extends ViewActionType {
    public final ReplyCommentInfo replyCommentInfo;

    public WriteReplyPressed(ReplyCommentInfo replyCommentInfo) {
        super();
        // The info goes through c1.u with its name before it is stored.
        c1.u(replyCommentInfo, "replyCommentInfo");
        this.replyCommentInfo = replyCommentInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WriteReplyPressed)) {
            return false;
        } else {
            WriteReplyPressed that = (WriteReplyPressed) other;
            if (!c1.k(this.replyCommentInfo, that.replyCommentInfo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns the wrapped info's hash, matching equals on that one field.
     */
    public final int hashCode() {
        return this.replyCommentInfo.hashCode();
    }

    public final String toString() {
        return "WriteReplyPressed(replyCommentInfo=" + this.replyCommentInfo + ")";
    }
}
