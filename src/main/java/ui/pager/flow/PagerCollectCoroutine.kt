/*
 * Feeds localState changes to a kind-0 CommentCollector, suspending while it collects.
 */
package ui.pager.flow

class PagerCollectCoroutine(private val owner: ClearCommentAction) {
    suspend operator fun invoke() {
        owner.localState.changes.collect(CommentCollector(owner, 0))
    }
}
