/*
 * Reads one conversation and updates the view model from the result. The sort option is posted
 * only on the first load, and comments can optionally be unhidden. The scroll index for messageId
 * is posted only once, and the error and empty states are refreshed on every load.
 */
package app.comments

import app.ui.SingleUseHolder as Event
import app.comments2.CommentQueryParams as ConversationRequest
import kotlinx.coroutines.launch

class ConversationLoader(
    private val viewModel: ConversationViewModel,
    private val conversationRequest: ConversationRequest,
    private val showHidden: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.getConversationUseCase.readConversation(conversationRequest).let { data ->
            data.extractData?.let {
                // firstLoad is cleared right after posting, so later loads never overwrite the
                // user's sort choice with the server's.
                if (viewModel.firstLoad) {
                    viewModel.sortOptionLiveData.postValue(data.extractData)
                    viewModel.firstLoad = false
                }
            }
            val conv = data.conversation
            if (showHidden) {
                // Unhide every comment; a comment with a known parent also launches work for that parent
                conv.commentsIds.forEach { commentId ->
                    conv.commentsMapper[commentId]?.let { comment ->
                        conv.commentsMapper[comment.parentId]?.let {
                            // The parent work is launched on the view model's scope and not
                            // awaited, so unhiding continues before it finishes.
                            viewModel.launch { MarkCommentSeenAction(viewModel, it).invoke() }
                        }
                        comment.isHide = false
                        // The comment is written back under its own id after isHide is cleared.
                        conv.commentsMapper[commentId] = comment
                    }
                }
            }
            // Scrolling happens only while loadingState has never been set. indexOf returns -1
            // for an unknown id, so nothing is posted.
            if (viewModel.loadingState.value == null) {
                // For example, with ids [a, b, c] and messageId b, indexOf gives 1 and Event(1) is
                // posted once.
                conv.commentsIds.indexOf(viewModel.messageId).let {
                    if (it >= 0) {
                        viewModel.loadingState.postValue(Event(it))
                    }
                }
            }
            viewModel.errorLiveData.postValue(Unit)
            // An empty id list posts true, so a conversation with no comments shows the empty
            // state.
            viewModel.emptyState.postValue(conv.commentsIds.isEmpty())
        }
    }
}
