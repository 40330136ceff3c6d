/*
 * Fetches the current user id through the view model's use case and passes the callback true only
 * when it equals expectedValue; a null expectedValue never matches, because the fetched id is a
 * non-null String.
 */
package app.comments3

internal class CompareAndNotify(viewModel: ConversationViewModel, callback: (Boolean) -> Any?, expectedValue: String?) {
    private val viewModel = viewModel
    private val callback = callback
    private val expectedValue = expectedValue

    suspend fun invoke() {
        try {
            val viewModel = viewModel
            val callback = callback
            val expectedValue = expectedValue
            val currentValue: String = viewModel.getUserIdUseCase.getUserId()
            callback.invoke(currentValue == expectedValue)
        } catch (th: Throwable) {
            throw th
        }
    }
}
