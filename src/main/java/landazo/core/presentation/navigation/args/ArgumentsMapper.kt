/*
 * Converts an Arguments value into the argument types of the comment-creation and LorraZo screens,
 * carrying over the shared post id and conversation options.
 */
package landaZo.core.presentation.navigation.args

import comment.creation.CommentCreationArguments
import app.lorrazo.LorraZoArguments
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.domain.appenum.UserActionEventType

/**
 * A non-null createCommentInfo argument replaces the receiver's own value, and a null one falls
 * back to it. The last constructor argument is always false.
 */
fun Arguments.toCommentCreationArgs(
    userAction: UserActionEventType,
    createCommentInfo: CreateCommentInfo? = null,
): CommentCreationArguments {
    return CommentCreationArguments(
        postId,
        conversationOptions,
        userAction,
        createCommentInfo ?: this.createCommentInfo,
        replyCommentInfo,
        editCommentInfo,
        false,
    )
}

fun Arguments.toLorraZoArgs(): LorraZoArguments =
    LorraZoArguments(
        postId,
        conversationOptions,
    )
