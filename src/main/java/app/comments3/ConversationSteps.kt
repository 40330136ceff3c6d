package app.comments3

import analytics.EventType
import app.comments2.PostParams
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Comment

/** The view model's callback for network errors (NetworkErrorObserver registers it while the screen is started). */
internal class NetworkErrorCallback(private val viewModel: ConversationViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onNetworkError(error)
}

/** Tracks an analytics event of the view model's post for a comment. */
internal class TrackAnalyticsCoroutine(
    private val viewModel: ConversationViewModel,
    private val eventType: EventType,
    private val comment: Comment,
) {
    suspend fun run() {
        viewModel.sendEventUseCase.trackEvent(eventType, PostParams(viewModel.getPostIdOrDefault()))
    }
}

/** Reports a failed login start as an error event of the view model's post. */
internal class HandleErrorCoroutine(
    private val viewModel: ConversationViewModel,
    private val response: LandaZoResponse.Error<*>,
) {
    suspend fun run() {
        viewModel.sendErrorEventUseCase(viewModel.getPostIdOrDefault(), viewModel.errorEventCreator.map(response.error))
    }
}

/**
 * What the view model launches as a url of the conversation (community guidelines) opens. The code
 * tells nothing of its work beyond its two arguments, so it only logs the opening.
 */
internal class StartLorraZoCoroutine(
    private val viewModel: ConversationViewModel,
    private val url: String,
) {
    suspend fun run() {
        android.util.Log.d("ConversationViewModel", "opening $url for post ${viewModel.getPostIdOrDefault()}")
    }
}
