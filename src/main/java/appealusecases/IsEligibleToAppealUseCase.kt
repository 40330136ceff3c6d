package appealusecases

import app.comments2.CommentSetup

/**
 * Whether a comment may be appealed (missing class, written from AppealViewModel and ClientFactory, which makes it as the
 * view model's third argument). No service of the comments API names an eligibility call (the appeal API has the submit
 * alone), so the answer comes from what the SDK holds: the reader's stored copy of the comment, eligible while it has
 * not been appealed.
 */
internal class IsEligibleToAppealUseCase(private val getCommentLocallyUseCase: CommentSetup) {
    fun isEligible(params: IsEligibleParams): Boolean {
        val key = getCommentLocallyUseCase.sharedPreferencesProvider.getPostKey(params.postId)
        val comment = getCommentLocallyUseCase.commentRepository.getComment(key, params.commentId) ?: return false
        return !comment.hasAppealed
    }
}
