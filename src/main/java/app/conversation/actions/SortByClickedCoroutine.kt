package app.conversation.actions

import app.analytics.EventType
import app.comments2.PostParams
import landaZo.core.data.remote.model.OWConversationSortOption

/**
 * Source is the lowercased sort option name, falling back to BEST when none is set.
 */
private suspend fun ConversationViewModel.sortByClicked() = sendEventUseCase.trackEvent(
    EventType.SORT_BY_CLICKED,
    PostParams(
        postId = getPostIdOrDefault(),
        source = sortOption?.name?.lowercase() ?: OWConversationSortOption.BEST.name.lowercase()
    )
)
