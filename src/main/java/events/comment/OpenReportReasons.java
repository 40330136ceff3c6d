/*
 * ViewActionType naming a message and its parent id; both ids take part in equality and hashing.
 */
package events.comment;

import ag.c1;
import util.AnimationUtils2;

public final class OpenReportReasons extends ViewActionType {
    public final String messageId;
    public final String parentId;

    public OpenReportReasons(String messageId, String parentId) {
        super();
        // Only messageId goes through c1.u; parentId is stored as given.
        c1.u(messageId, "messageId");
        this.messageId = messageId;
        this.parentId = parentId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenReportReasons)) {
            return false;
        } else {
            OpenReportReasons that = (OpenReportReasons) other;
            if (!c1.k(this.messageId, that.messageId)) {
                return false;
            } else if (!c1.k(this.parentId, that.parentId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Computed as parentHash + messageHash*31, and it dereferences parentId, so a null
        // parentId fails here. For example, messageId "a" (97) and parentId "b" (98) give 98 +
        // 3007 = 3105.
        return this.parentId.hashCode() + this.messageId.hashCode() * 31;
    }

    public final String toString() {
        return AnimationUtils2.q(new StringBuilder("OpenReportReasons(messageId=").append(this.messageId).append(", parentId="), this.parentId, ")");
    }
}
