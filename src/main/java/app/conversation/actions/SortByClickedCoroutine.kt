/*
 * Tracks a sort-by click, reporting the current sort option by its lowercase name.
 */
package app.conversation.actions

import analytics.EventType
import conversation.ConversationViewModel
import app.comments2.PostParams
import landaZo.core.data.remote.model.OWConversationSortOption

/**
 * A null sortOption falls back to BEST, so the reported value is never null.
 */
private suspend fun ConversationViewModel.sortByClicked() = sendEventUseCase.trackEvent(
    EventType.SORT_BY_CLICKED,
    // PostParams has no source field: the source goes as label.
    PostParams(getPostIdOrDefault(), null, null, null, null, null,
        sortOption?.name?.lowercase() ?: OWConversationSortOption.BEST.name.lowercase(), null, null, null, null, null, null, 0)
)
