/*
 * Builds async-request params from the view model's post id and the comment id, resolves the post
 * id through them, and sends an AsyncRequest carrying the comment id straight to the remote
 * service.
 */
package app.comments3

import params.AsyncRequestParams
import landaZo.core.data.remote.model.requests.AsyncRequest

internal suspend fun sendAsyncRequest(viewModel: ConversationViewModel, commentId: String): Unit {
    try {
        val useCase = viewModel.asyncRequestUseCase
        val params = AsyncRequestParams(viewModel.postId, commentId, 3)
        val postId = params.resolvePostId()
        val request = AsyncRequest(params.commentId)
        useCase.repository.remoteDataSource.service.sendAsync(postId, request)
    } catch (th: Throwable) {
        throw th
    }
}
