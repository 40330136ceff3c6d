package mentions

import landaZo.core.domain.model.Content

/** A span over a user mention in the comment being written; data is the mention's content (id, user id, type). */
class UserMentionSpan(@JvmField val data: Content)
