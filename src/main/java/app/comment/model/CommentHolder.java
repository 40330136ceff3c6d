/*
 * Wraps a Comment with its Config and builds a UserProfileViewModel for the comment user once, at
 * construction. Only comment is null-checked, not config. owner always points back to this
 * instance.
 */
package app.comment.model;

import kotlin.jvm.internal.Intrinsics;

import landazo.user.profile.UserProfileViewModel;

import landaZo.core.domain.model.Comment;
import landaZo.core.domain.model.config.Config;

public final class CommentHolder {

    public final Comment comment;

    public final Config config;

    public final CommentHolder owner;

    public final UserProfileViewModel commentUser;

    public CommentHolder(Comment comment, Config config) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
        this.config = config;
        this.owner = this;
        this.commentUser = new UserProfileViewModel(comment.getCommentUser(), config);
    }
}
