package app.lorrazo

import analytics.EventType
import app.comments2.PostParams
import app.comments2.SubscriptionHolder
import kotlin.coroutines.Continuation
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment

/**
 * The article's fetch step (the screen launches it when the host's options name the article's url): the post's extract
 * as the backend has it (title, image) becomes the article that comment creation is given.
 */
internal class FetchArticleBlock(private val viewModel: ConversationViewModel, private val url: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val service = viewModel.updateExtractDataUseCase.serviceHolder.service
        // A failed read leaves the article as the host's options gave it.
        val extract = runCatching {
            service.readConversation(viewModel.getPostIdOrDefault(), ReadConversationRequest(count = 0, sortBy = null, extractData = true)).extractData
        }.getOrNull()
        if (extract != null) {
            viewModel.extractDataLiveData.postValue(extract)
        }
    }
}

/** The show-more button's analytics event (sent before the conversation opens). */
internal class ShowMoreClickedTask(private val viewModel: ConversationViewModel, unused: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.sendEventUseCase.trackEvent(EventType.SHOW_MORE_COMMENTS_CLICKED, PostParams(viewModel.getPostIdOrDefault()))
    }
}

/**
 * The filter tabs' state: the tabs the screen's filter tabs hold are kept in the view model (_tabsData), and the full
 * conversation opened from here offers them; none while no tabs are loaded (the full screen then loads its own).
 */
internal class FilterTabsStateBlock(private val fragment: LorraZoFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(tabs: Any?) {
        fragment.viewModel._tabsData.value = (tabs as List<*>?)?.takeIf { it.isNotEmpty() }
    }
}

/** Realtime for the screen's post as the spot's config allows: subscribes the view model and posts the availability. */
internal class RealtimeAvailabilityStep(private val viewModel: ConversationViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val availability = viewModel.activateRealtimeUseCase.fetchRealtimeAvailability(SubscriptionHolder(viewModel.getPostIdOrDefault(), viewModel))
        if (availability is RealTimeAvailability) {
            viewModel.realTimeAvailability = availability
            viewModel.realTimeAvailabilityLiveData.postValue(availability)
        }
    }
}
