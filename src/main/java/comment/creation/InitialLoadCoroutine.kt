package comment.creation

import kotlin.coroutines.Continuation

/**
 * The comment creation screen's first load (CommentCreationFragment starts it): the draft of the
 * comment being edited, or the cached draft, is put in the view model; the users the reader may mention are
 * those the view model was given; the reader is resolved (UserFetchAction: a registered reader is asked no nickname).
 */
internal class InitialLoadCoroutine(
    private val viewModel: CreateCommentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // initCommentContent takes the edit path only while the view model holds no edit info yet
        val editInfo = viewModel.editCommentInfo
        viewModel.editCommentInfo = null
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { viewModel.initCommentContent(editInfo) }
        app.comments3.UserFetchAction(viewModel).run()
    }
}
