/*
 * A UI event carrying the comment the user chose to answer; ConversationViewModel builds
 * ReplyCommentInfo from it, opens comment creation and starts a CreateReplyRequest. equals and
 * hashCode read only the comment field.
 */
package app.comments;

import ag.c1;

import cast.UiEvent;

import landaZo.core.domain.model.Comment;

public final class OnReplyClicked extends UiEvent {
    public final Comment comment;

    public OnReplyClicked(Comment comment) {
        super();
        c1.u(comment, "comment");
        this.comment = comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnReplyClicked)) {
            return false;
        }
        OnReplyClicked that = (OnReplyClicked) other;
        return (c1.k(this.comment, that.comment));
    }

    @Override
    public int hashCode() {
        return this.comment.hashCode();
    }

    @Override
    public String toString() {
        return "OnReplyClicked(comment=" + this.comment + ")";
    }
}
