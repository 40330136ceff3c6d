package app.fetch

import app.flow.ConversationMapper

/**
 * Saves the current state value for this conversation through the service.
 */
internal suspend fun TrackState.saveState() {
    // Reads the value once; updates during the save are not sent.
    val snapshot = stateFlow.value
    fetcher.service.saveState(binding.conversationId, ConversationMapper(snapshot, 10))
}
