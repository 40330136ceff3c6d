/*
 * Acts as a callback that ignores its argument: action 0 posts Unit to badRequestFlagLiveData, and
 * any other code refreshes the view model's session.
 */
package app.comments3

internal class RefreshErrorHandler(viewModel: CommentsViewModel, action: Int) : Function1<Any, Unit> {
    private val viewModel = viewModel
    private val action = action

    override fun invoke(p1: Any) {
        try {
            when (action) {
                0 -> viewModel.badRequestFlagLiveData.postValue(Unit)
                else -> viewModel.refreshSession()
            }
        } catch (th: Throwable) {
            throw th
        }
    }
}
