package app.lorrazo

import app.comments2.PostParams
import app.events.EventType

class LoadedEventCoroutine(
    private val viewModel: ConversationViewModel,
) {
    suspend operator fun invoke() {

            // Sends only the post id. No other PostParams field is set.
            viewModel.getSendEventUseCase().trackEvent(
                EventType.LOADED, PostParams(
                    postId = viewModel.getPostIdOrDefault()
                )
            )

    }
}
