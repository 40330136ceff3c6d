package app.conversation.actions

import analytics.EventType
import event.EventBase
import landaZo.core.domain.model.Comment

/** A comment tapped in the list: tracked under [type], and the list scrolls to it (ConversationViewModel). */
class CommentClickAction(val comment: Comment, val type: EventType) : EventBase()
