/*
 * Sends a LOADED analytics event that carries only the post id from the shared
 * ConversationViewModel.
 */
package app.lorrazo

import app.comments2.PostParams
import analytics.EventType

class LoadedEventCoroutine(
    private val viewModel: ConversationViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {

            viewModel.sendEventUseCase.trackEvent(
                EventType.LOADED, PostParams(
                    viewModel.getPostIdOrDefault()
                )
            )

    }
}
