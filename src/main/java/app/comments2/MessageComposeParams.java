/*
 * Holds the inputs for composing a message: post and parent ids, content, user, registration
 * state, reply info, labels, message id, app id, read-only flag and conversation config. Only
 * messageContent and appId are passed to ag.c1.u; every other reference is stored as given and may
 * be null.
 */
package app.comments2;

import java.util.Collection;

import landaZo.common.options.ConversationOptions;
import landaZo.core.data.remote.model.ReplyCommentInfo;
import landaZo.core.domain.appenum.UserRegistrationState;
import landaZo.core.domain.model.CommentLabels;
import landaZo.core.domain.model.Content;
import landaZo.core.domain.model.User;
import landaZo.core.domain.model.config.ConversationConfig;

public final class MessageComposeParams {
    public final String postId;
    public final Collection<Content> messageContent;
    public final User user;
    public final String parentId;
    public final UserRegistrationState registrationState;
    public final ReplyCommentInfo replyInfo;
    public final CommentLabels labels;
    public final String messageId;
    public final String appId;
    public final boolean isReadOnly;
    public final ConversationConfig config;

    public MessageComposeParams(String postId, Collection<Content> messageContent, User user, String parentId, UserRegistrationState registrationState, ReplyCommentInfo replyInfo, CommentLabels labels, String messageId, String appId, boolean isReadOnly, ConversationOptions options, ConversationConfig config) {
        // messageContent keeps the caller's collection reference, so later changes the caller
        // makes to that collection show through this field.
        ag.c1.u(messageContent, "messageContent");
        ag.c1.u(appId, "appId");
        this.postId = postId;
        this.messageContent = messageContent;
        this.user = user;
        this.parentId = parentId;
        this.registrationState = registrationState;
        this.replyInfo = replyInfo;
        this.labels = labels;
        this.messageId = messageId;
        this.appId = appId;
        this.isReadOnly = isReadOnly;
        this.config = config;
    }
}
