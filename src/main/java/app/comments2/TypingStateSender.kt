package app.comments2

import app.comments.repository.CommentRepository
import storage.SharedPreferencesProvider

/** The typing-state use case of comment creation (nothing in the build calls its send). */
internal class TypingStateSender(val commentRepository: CommentRepository, val sharedPreferencesProvider: SharedPreferencesProvider) {
    /** The comments API (services.CommentService) has no typing endpoint: the caller logs the failure. */
    fun sendTypingState(postId: String, parentId: String): Unit =
        throw UnsupportedOperationException("no typing endpoint for $postId/$parentId")
}
