package status

/** A conversation's status as the screen shows it: read-only (after the options) and empty. */
open class ConversationStatus(val readOnly: Boolean, val isEmpty: Boolean)

/** The status of a conversation open to new comments. */
class OpenStatus(isEmpty: Boolean) : ConversationStatus(false, isEmpty)
