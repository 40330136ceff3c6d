package app.comments2

import app.comments.repository.CommentRepository
import storage.SharedPreferencesProvider

/** The typing-state use case of comment creation (its send is not called by the code in the build yet). */
internal class TypingStateSender(val commentRepository: CommentRepository, val sharedPreferencesProvider: SharedPreferencesProvider) {
    /** The comments API of this build (services.CommentService) has no typing endpoint: the caller logs the failure. */
    fun sendTypingState(postId: String, parentId: String): Unit =
        throw UnsupportedOperationException("no typing endpoint for $postId/$parentId")
}
