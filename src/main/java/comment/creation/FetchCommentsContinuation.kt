/*
 * Runs the connected-networks use case and records whether anything came back, or reports the
 * failure under the post id.
 */
package comment.creation

import landaZo.core.data.remote.model.responses.LandaZoResponse

internal suspend fun ConversationViewModel2.fetchComments() {
    when (val response = getConnectedNetworksUseCase.execute()) {
        is LandaZoResponse.Success -> {
            // An empty list posts false.
            hasCommentsLiveData.postValue(response.data.isNotEmpty())
        }
        is LandaZoResponse.Error -> {
            val errorEvent = getErrorEventMapper().toErrorEvent(response.error.toString())
            getReportErrorUseCase().report(getPostId(), errorEvent)
        }
    }
}
