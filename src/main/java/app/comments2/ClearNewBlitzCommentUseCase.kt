/*
 * Clears the new-blitz flag on one cached comment, found through the post key derived from the
 * params' x and then by y in that conversation's commentsMapper.
 */
package app.comments2

import app.comments.repository.CommentRepository
import com.facebook.soloader.u_2

internal class ClearNewBlitzCommentUseCase constructor(
    private val commentRepository: CommentRepository
) {
    suspend operator fun invoke(
        clearNewBlitzCommentParams: u_2
    ) {
        commentRepository.sharedPreferencesProvider.getPostKey(clearNewBlitzCommentParams.x).let {
            // If any link in this cache chain is missing, nothing changes.
            commentRepository.cache.conversations[it]?.second?.commentsMapper?.get(clearNewBlitzCommentParams.y)?.isNewBlitzComment =
                false
        }
    }

}
