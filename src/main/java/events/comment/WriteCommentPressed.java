/*
 * ViewActionType wrapping the CreateCommentInfo for writing a new comment; equality and hashing
 * depend only on that info.
 */
package events.comment;

import ag.c1;

import landaZo.common.model.CreateCommentInfo;

public final class WriteCommentPressed extends ViewActionType {
    public final CreateCommentInfo createCommentInfo;

    public WriteCommentPressed(CreateCommentInfo createCommentInfo) {
        super();
        // The info is given to c1.u with its name before being stored.
        c1.u(createCommentInfo, "createCommentInfo");
        this.createCommentInfo = createCommentInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WriteCommentPressed)) {
            return false;
        } else {
            WriteCommentPressed that = (WriteCommentPressed) other;
            if (!c1.k(this.createCommentInfo, that.createCommentInfo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the wrapped info's hash, which keeps it in line with equals on the same single field.
     */
    public final int hashCode() {
        return this.createCommentInfo.hashCode();
    }

    public final String toString() {
        return "WriteCommentPressed(createCommentInfo=" + this.createCommentInfo + ")";
    }
}
