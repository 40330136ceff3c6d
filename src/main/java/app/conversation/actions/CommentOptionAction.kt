package app.conversation.actions

import analytics.EventType
import event.EventBase
import landaZo.core.domain.model.Comment

/** One of a comment's options picked: handled as a click on the comment, tracked under [type]. */
class CommentOptionAction(val comment: Comment, val type: EventType) : EventBase()
