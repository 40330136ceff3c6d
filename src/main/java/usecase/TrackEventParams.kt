package usecase

/** A reader action the conversation tracks: the event's name and the comment (with its parent) it concerns. */
data class TrackEventParams(val eventType: String, val parentId: String?, val commentId: String?)
