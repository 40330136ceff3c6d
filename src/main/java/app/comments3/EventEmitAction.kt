/*
 * Emits a Unit signal on the view model's events flow.
 */
package app.comments3

internal class EventEmitAction(
    private val viewModel: ConversationViewModel
) {

    suspend fun run() {
        viewModel.eventsFlow.emit(Unit)
    }
}
