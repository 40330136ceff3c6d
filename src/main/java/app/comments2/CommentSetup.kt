package app.comments2

import app.comments.repository.CommentRepository
import storage.SharedPreferencesProvider

/**
 * The comments SDK's get-comment-locally use case (DependencyFactory makes it
 * with the comment repository and the preferences; CommentFlowCollector reads a comment through them).
 */
internal class CommentSetup(
    val commentRepository: CommentRepository,
    val sharedPreferencesProvider: SharedPreferencesProvider,
)

/** A comment of a post (CommentFlowCollector's lookup key). */
data class CommentParams(val postId: String, val commentId: String)
