package app.comments

import base.launchInScope
import common.Event
import usecases.ConversationRequest

class ConversationLoader(
    private val viewModel: ConversationViewModel,
    private val conversationRequest: ConversationRequest,
    private val showHidden: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.readConversationUseCase.execute(conversationRequest).let { data ->
            data.extractData?.let {
                // The sort option is posted only on the first load, so later reloads keep the
                // user's current sort.
                if (viewModel.isFirstLoad) {
                    viewModel.sortOptionLiveData.postValue(data.extractData)
                    viewModel.isFirstLoad = false
                }
            }
            val conv = data.conversation
            if (showHidden) {
                // Unhide every comment; a comment with a known parent also launches work for that parent
                conv.commentsIds.forEach { commentId ->
                    conv.commentsMapper[commentId]?.let { comment ->
                        conv.commentsMapper[comment.parentId]?.let {
                            // One coroutine is launched per child, so a parent with several
                            // children gets launched several times.
                            viewModel.launchInScope(ParentCommentCoroutine(viewModel, it))
                        }
                        comment.hide = false
                        conv.commentsMapper[commentId] = comment
                    }
                }
            }
            // Scrolling happens only while loadingLiveData has never been set. indexOf returns -1
            // for an unknown id, so nothing is posted.
            if (viewModel.loadingLiveData.value == null) {
                conv.commentsIds.indexOf(viewModel.scrollToCommentId).let {
                    if (it >= 0) {
                        viewModel.loadingLiveData.postValue(Event(it))
                    }
                }
            }
            viewModel.errorLiveData.postValue(Unit)
            // Posts true when the conversation has no comments.
            viewModel.navigationLiveData.postValue(conv.commentsIds.isEmpty())
        }
    }
}
