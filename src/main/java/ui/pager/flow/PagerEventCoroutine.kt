/*
 * Feeds sharedState changes to a kind-1 CommentCollector, suspending while it collects.
 */
package ui.pager.flow

class PagerEventCoroutine(private val owner: ClearCommentAction) {
    suspend operator fun invoke() {
        owner.sharedState.changes.collect(CommentCollector(owner, 1))
    }
}
