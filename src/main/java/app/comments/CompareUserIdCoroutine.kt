/*
 * Fetches the current user id and tells the callback whether it equals expectedUserId. The
 * callback's return value is ignored.
 */
package app.comments

class CompareUserIdCoroutine(
    private val viewModel: ConversationViewModel,
    private val callback: (Boolean) -> Any?,
    private val expectedUserId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getUserIdUseCase.getUserId().let { currentUserId ->
            callback.invoke(currentUserId == expectedUserId)
        }
    }
}
