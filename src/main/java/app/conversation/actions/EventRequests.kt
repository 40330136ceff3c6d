package app.conversation.actions

import app.comments2.PostParams

/**
 * The analytics request of a conversation action (the action coroutines' buildRequest): the post id,
 * with the comment and reply ids as subtitle and description (PostParams has no comment fields).
 */
internal fun buildRequest(postId: String, commentId: String?, replyId: String?): PostParams =
    PostParams(postId, commentId, replyId, null, null, null, null, null, null, null, null, null, null, 0)
