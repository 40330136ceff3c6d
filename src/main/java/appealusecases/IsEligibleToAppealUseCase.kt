package appealusecases

import app.comments.repository.RepositoryGateway

/**
 * Whether a comment may be appealed (called by AppealViewModel; ClientFactory and the graph's
 * comments2.ServiceFactory kind 9, which makes it on the appeal repository): the backend's answer for the post's comment
 * (EligibleToAppealResponse), its can-appeal flag.
 */
internal class IsEligibleToAppealUseCase(val repository: RepositoryGateway) {
    suspend fun isEligible(params: IsEligibleParams): Boolean =
        repository.gateway.source.api.isEligibleToAppeal(params.postId, params.commentId).canAppeal
}
