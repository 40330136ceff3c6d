/*
 * Mutes a user for a post by passing the post id, a request holding the user id, and the
 * secondary-source flag to the comment repository.
 */
package app.comments2

import app.comments.repository.CommentRepository
import context.CoroutineBase
import params.MuteUserParams
import landaZo.core.data.remote.model.requests.MuteUserRequest

internal class MuteUserUseCase(
    private val commentRepository: CommentRepository
) : CoroutineBase() {
    suspend fun muteUser(params: MuteUserParams) {
        commentRepository.muteUser(
            params.postId,
            MuteUserRequest(params.userId),
            params.isSecondarySource
        )
    }
}
