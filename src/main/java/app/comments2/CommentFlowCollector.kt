/*
 * Emits a loading state, then looks up one comment in the repository under a key that shared
 * preferences hold for the post. It emits the comment as data, or an error state if the lookup
 * finds nothing.
 */
package app.comments2

import app.state.FilterData
import app.state.FilterError
import app.state.FilterLoading
import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.model.Comment

internal class CommentFlowCollector(
    private val owner: CommentSetup,
    private val params: CommentParams
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        collector.emit(FilterLoading)
        val cachedKey = owner.sharedPreferencesProvider.getPostKey(params.postId)
        val cached =
            owner.commentRepository.getComment(cachedKey, params.commentId)
        // A missing comment is emitted as FilterError rather than skipped, so the collector gets a
        // final state after FilterLoading.
        if (cached != null) {
            collector.emit(FilterData(cached))
        } else {
            collector.emit(FilterError<Comment>())
        }
    }
}
