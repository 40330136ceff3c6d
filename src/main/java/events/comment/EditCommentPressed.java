/*
 * ViewActionType wrapping the EditCommentInfo for a comment edit; equality and hashing delegate to
 * that object.
 */
package events.comment;

import ag.c1;

import landaZo.common.model.EditCommentInfo;

public final class EditCommentPressed extends ViewActionType {
    public final EditCommentInfo editCommentInfo;

    public EditCommentPressed(EditCommentInfo editCommentInfo) {
        super();
        // The info is passed to c1.u with its name before it is stored.
        c1.u(editCommentInfo, "editCommentInfo");
        this.editCommentInfo = editCommentInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditCommentPressed)) {
            return false;
        } else {
            EditCommentPressed that = (EditCommentPressed) other;
            if (!c1.k(this.editCommentInfo, that.editCommentInfo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Hash of the wrapped info alone, matching equals, which compares only that field.
     */
    public final int hashCode() {
        return this.editCommentInfo.hashCode();
    }

    public final String toString() {
        return "EditCommentPressed(editCommentInfo=" + this.editCommentInfo + ")";
    }
}
