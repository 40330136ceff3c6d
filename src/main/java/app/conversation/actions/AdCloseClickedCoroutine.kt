/*
 * Tracks the ad-close click event for the post, with null comment and reply ids.
 */
package app.conversation.actions

import analytics.EventType
import conversation.ConversationViewModel

private suspend fun ConversationViewModel.adCloseClicked() = sendEventUseCase.trackEvent(
    EventType.FULL_CONVERSATION_AD_CLOSE_CLICKED,
    buildRequest(getPostIdOrDefault(), null, null)
)
