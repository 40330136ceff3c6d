/*
 * Tracks the sort-by-opened event, passing only the post id in its params.
 */
package app.conversation.actions

import analytics.EventType
import conversation.ConversationViewModel
import app.comments2.PostParams

private suspend fun ConversationViewModel.sortByOpened() = sendEventUseCase.trackEvent(
    EventType.SORT_BY_OPENED,
    PostParams(getPostIdOrDefault())
)
