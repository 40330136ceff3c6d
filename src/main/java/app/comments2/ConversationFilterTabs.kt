package app.comments2

import app.config.FilterRequest
import app.state.FilterData
import app.state.FilterError
import app.state.FilterLoading
import app.state.FilterState
import filters.FilterTypeKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * The conversation's filter tabs (FilterTabsTextLoader's call): loading, then the backend's tabs, each
 * labelled with the host's text for its type where one is given, or the error.
 */
operator fun ConversationFilterUseCase.invoke(request: FilterRequest): Flow<FilterState> = flow {
    emit(FilterLoading)
    when (val response = conversationRepository.service.fetchFilterTabs(request.postId.orEmpty())) {
        is LandaZoResponse.Success -> {
            val texts = HashMap<FilterTypeKey, String>()
            request.filterTabsText.forEach { (type, text) -> texts[FilterTypeKey(type)] = text }
            emit(FilterData(response.data.map { it.copy(label = ConversationFilterUseCase.resolveFilterLabel(it, texts)) }))
        }
        is LandaZoResponse.Error -> emit(FilterError<Unit>(response.error))
    }
}
