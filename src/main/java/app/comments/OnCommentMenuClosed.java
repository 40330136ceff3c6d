/*
 * A UI event carrying the comment whose context menu was closed; ConversationViewModel sends a
 * MESSAGE_CONTEXT_MENU_CLOSED analytics event for it. equals and hashCode read only the comment
 * field. The comment is passed to c1.u before it is stored.
 */
package app.comments;

import ag.c1;

import cast.UiEvent;

import landaZo.core.domain.model.Comment;

public final class OnCommentMenuClosed extends UiEvent {
    public final Comment comment;

    public OnCommentMenuClosed(Comment comment) {
        super();
        c1.u(comment, "comment");
        this.comment = comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnCommentMenuClosed)) {
            return false;
        }
        OnCommentMenuClosed that = (OnCommentMenuClosed) other;
        return (c1.k(this.comment, that.comment));
    }

    @Override
    public int hashCode() {
        return this.comment.hashCode();
    }

    @Override
    public String toString() {
        return "OnCommentMenuClosed(comment=" + this.comment + ")";
    }
}
