/*
 * Forwards comment creation and editing for a spot to CommentService and maps each reply with
 * CommentRemoteMapper into a nullable Comment; exceptions from the service are not caught here.
 */
package app.remote

import mapper.CommentRemoteMapper
import landaZo.core.domain.model.Comment
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import services.CommentService

internal class CommentRemoteDataSource(
    private val api: CommentService
) {
    /**
     * Returns the CommentService given to the constructor, not a wrapper.
     */
    val service: CommentService get() = api

    suspend fun createComment(spotId: String, request: CreateCommentRequest): Comment? {
        return CommentRemoteMapper.map(api.c(spotId, request))
    }

    suspend fun editComment(spotId: String, request: EditCommentRequest): Comment? {
        return CommentRemoteMapper.map(api.e(spotId, request))
    }
}
